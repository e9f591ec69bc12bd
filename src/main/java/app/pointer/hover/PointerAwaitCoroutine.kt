/*
 * Invokes the owner's block, passing the owner itself as the argument.
 */
package app.pointer.hover

class PointerAwaitCoroutine(
    val owner: PointerOwner
) {
    suspend fun run() {

        owner.block(owner)
    }
}

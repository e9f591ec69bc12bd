/*
 * Supplies a start value for remembered state: kind 3 gives 0, and any other kind throws with the
 * kind in its message.
 */
package navigation

/** Initial values for remembered state, by kind. */
class DefaultValueLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A grid's saved first visible item starts at the top.
        3 -> 0
        else -> throw IllegalArgumentException("No default value of kind $kind")
    }
}

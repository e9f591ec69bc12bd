/*
 * Runs the host's prepare step, then its settle step, in that order.
 */
package app.pointer.wrapper

class DragSettleCoroutine(
    val host: SettleHost
) {
    suspend fun run() {
        host.prepare()
        host.settle()
    }
}

/*
 * Snapshot of queued and dispatching items; when only inQueue is given, inDispatch is that same
 * list.
 */
package eventdispatch

data class QueueState(
    val inQueue: List<Any> = emptyList(),
    val inDispatch: List<Any> = inQueue
) {
    override fun toString(): String = "State(inQueue=$inQueue, inDispatch=$inDispatch)"
}

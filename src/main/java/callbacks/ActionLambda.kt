/*
 * Wraps an action as a Boolean callback that always reports the event as handled.
 */
package callbacks

/** A semantics click action ([kind] 3): runs [action] and reports the click as handled. */
class ActionLambda(
    @JvmField val kind: Int,
    private val action: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}

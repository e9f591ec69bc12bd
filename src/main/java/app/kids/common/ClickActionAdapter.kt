/*
 * Wraps a plain action as a semantics action that reports success.
 */
package app.kids.common

/** Runs [action] as a semantics click action; the click always counts as handled. */
class ClickActionAdapter(private val kind: Int, private val action: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}

/*
 * Binds one item to its click handler, so each press passes that same item.
 */
package app.dalterio

/** The click of one lane item: hands its [item] to [onClick]. */
class ItemClickLambda<T>(private val onClick: (T) -> Unit, private val item: T, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}

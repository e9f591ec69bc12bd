/*
 * Invoking this with any kind other than 5 adds no items; kind 5 passes the scope through
 * unchanged.
 */
package laneitems

/** The lane's list content: kind 5 hands the lazy list scope on to the lane's [items]. */
class LaneItems(val kind: Int, val items: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            5 -> items(scope)
        }
    }
}

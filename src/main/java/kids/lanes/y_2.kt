/*
 * Adapts a click callback to a one-argument callback whose argument is ignored.
 */
package kids.lanes

/**
 * The lanes' small callbacks by kind. Kind 0 is the favourite toggle's onCheckedChange: the new
 * checked state is not used, a toggle press is the favourite button's [onClick].
 */
class y_2(private val kind: Int, private val onClick: () -> Unit) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        // Only kind 0 is built anywhere in the tree.
        if (kind == 0) onClick()
        // Unit is returned for every kind, because the callback's type expects a value.
        return Unit
    }
}

/*
 * Tells whether two values differ, either by equals or, for DiffItem values, by key alone, so
 * items that share a key count as unchanged whatever else differs.
 */
package eventdispatch

class InequalityCheck(val variant: Int) : Function2<Any, Any, Boolean> {

    override fun invoke(first: Any, second: Any): Boolean =
        when (variant) {
            0 -> first != second
            else -> (first as DiffItem).key != (second as DiffItem).key
        }

    companion object {
        @JvmField
        val VALUE_CHANGED = InequalityCheck(0)

        @JvmField
        val KEY_CHANGED = InequalityCheck(1)
    }
}

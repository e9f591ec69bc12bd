// Stand-in for Compose foundation's lazy grid scope (LazyGridIntervalContent): it collects the grid's items.
package grid

/** One run of items: key and content type by index, the span, and the composable for each item. */
class GridItemInterval(
    @JvmField val key: ((Int) -> Any)?,
    @JvmField val span: (GridItemSpanScope) -> Any?,
    @JvmField val type: (Int) -> Any?,
    @JvmField val item: Any,
)

/** The intervals in order, each with its item count (MutableIntervalList). */
class GridIntervals {
    @JvmField val intervals = ArrayList<Pair<Int, GridItemInterval>>()
    var size = 0
        private set

    fun addInterval(size: Int, value: GridItemInterval) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size == 0) return
        intervals.add(size to value)
        this.size += size
    }
}

class GridScope {
    @JvmField val intervals = GridIntervals()

    companion object {
        /** LazyGridScope.item with only a span and content: one item without key or content type. */
        fun addItem(scope: GridScope, span: (GridItemSpanScope) -> Any?, content: Any) {
            scope.intervals.addInterval(1, GridItemInterval(null, span, { null }, content))
        }
    }
}

// Stand-in for Compose foundation's lazy grid spans: GridItemSpan, its scope and the default span.
package grid

/** How many cells of a line an item takes. */
class GridItemSpan(@JvmField val currentLineSpan: Int)

interface GridItemSpanScope {
    val maxLineSpan: Int
    val maxCurrentLineSpan: Int
}

object GridSpans {
    /** One cell per item. */
    @JvmField val DEFAULT: (GridItemSpanScope) -> GridItemSpan = { GridItemSpan(1) }
}

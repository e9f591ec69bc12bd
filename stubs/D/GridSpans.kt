// Stand-in for Compose foundation's lazy grid spans under their obfuscated names.
package D

/** GridItemSpan: how many cells of a line an item takes; the span is kept packed in a Long. */
class b_2(@JvmField val a: Long) {
    val currentLineSpan: Int get() = a.toInt()

    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "GridItemSpan($currentLineSpan)"
}

/**
 * The span scope a grid hands to span lambdas: b is maxCurrentLineSpan, c maxLineSpan. The grid
 * sets both before it asks an item for its span.
 */
object x_2 {
    @JvmField var b: Int = 1
    @JvmField var c: Int = 1
}

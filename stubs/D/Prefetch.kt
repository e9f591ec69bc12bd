// Stand-in for Compose foundation's lazy grid prefetch strategy and layout info under their obfuscated names; the prefetch scope (B_2) is only a receiver here.
package D

/** LazyGridLayoutInfo */
interface r_2

/** LazyGridPrefetchStrategy */
interface u_2 {
    /** onNestedPrefetch */
    fun E.Q_2.a(index: Int)

    /** onVisibleItemsUpdated */
    fun B_2.d(layoutInfo: r_2)

    /** onScroll */
    fun B_2.f(delta: Float, layoutInfo: r_2)
}

// Stand-in for Compose foundation's lazy list and grid prefetch strategies under their obfuscated names; the stand-in lazy layouts compose every item, so nothing is left to prefetch.
package C

/** LazyListLayoutInfo */
interface u_2

/** LazyListPrefetchStrategy; the scope (x3.g_2) is only a receiver here. */
interface w_2 {
    /** onNestedPrefetch */
    fun E.Q_2.a(index: Int)

    /** onVisibleItemsUpdated */
    fun x3.g_2.b(behavior: u_2)

    /** onScroll */
    fun x3.g_2.c(delta: Float, layoutInfo: u_2)

    /** prefetchScheduler: none, the default one is used. */
    fun e(): E.i0_2? = null
}

/** The default strategies with their nested prefetch count: kind 0 for a list, 1 for a grid. */
class a_2(@JvmField val nestedPrefetchItemCount: Int, @JvmField val kind: Int) : w_2, D.u_2 {
    override fun E.Q_2.a(index: Int) {}

    override fun x3.g_2.b(behavior: u_2) {}

    override fun x3.g_2.c(delta: Float, layoutInfo: u_2) {}

    override fun D.B_2.d(layoutInfo: D.r_2) {}

    override fun D.B_2.f(delta: Float, layoutInfo: D.r_2) {}
}

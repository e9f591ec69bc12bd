// Stand-in for Compose UI's NestedScrollConnection under its obfuscated name: scrolling reports offsets to it.
package A3

interface a_2 {
    /** onPreScroll: how much of the offset the connection takes; it takes none unless it says so. */
    fun a(available: Long, source: Int): Long = 0L

    /** onPreScroll as the settle loop calls it: source first, then the offset and an unused defaults mask. */
    fun V(source: Int, available: Long, mask: Int): Long = a(available, source)
}

// Stand-in for Kotlin's collection helpers under their obfuscated names.
package y9

object q_2 {
    /** collectionSizeOrDefault */
    @JvmStatic
    fun f0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object x_2 {
    /** EmptyList */
    @JvmField
    val h: List<Nothing> = emptyList()
}

object o_2 {
    /** getOrNull(index) */
    @JvmStatic
    fun F0(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

// Stand-in for Kotlin's collection helpers under their obfuscated names.
package y9

object q_2 {
    /** collectionSizeOrDefault */
    @JvmStatic
    fun f0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/**
 * Unlike Kotlin's EmptyList, equals and toString aren't delegated: identity equality, no "[]".
 */
object x_2 : List<Nothing> by emptyList() {
    /** EmptyList */
    @JvmField
    val h: x_2 = this
}

object o_2 {
    /** getOrNull(index) */
    @JvmStatic
    fun F0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** singleOrNull */
    @JvmStatic
    fun Y0(iterable: Iterable<*>): Any? = iterable.singleOrNull()

    /** plus(element) */
    @JvmStatic
    fun <T> R0(iterable: Iterable<T>, element: T): List<T> = iterable.plus(element)
}

// Stand-in for Kotlin's collection helpers (addAll, listOf, collectionSizeOrDefault) under made-up names.
package app.collections

object AddHelper {
    /** Adds every element of [elements] to [destination]. */
    @JvmStatic
    fun <T> addAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}

object ListHelper {
    /** listOf(vararg): a list over the array. */
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}

object SizeHelper {
    /** The collection's size, or [default] when it isn't a collection. */
    @JvmStatic
    fun sizeOrDefault(elements: Iterable<*>, default: Int): Int = if (elements is Collection<*>) elements.size else default
}

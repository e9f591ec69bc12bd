// Adapter: Kotlin's Iterable.minus(element) under a made-up name.
package y9

object CollectionOps {
    @JvmStatic
    fun minus(iterable: Iterable<*>, element: Any?): List<Any?> = iterable.minus(element)
}

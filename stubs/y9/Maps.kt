// Stand-in for Kotlin's map helpers under their obfuscated names.
package y9

object D_2 {
    /** getValue(key): the value, or NoSuchElementException when the key is missing */
    @JvmStatic
    fun M(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}

object E_2 {
    /** mapOf(pair) */
    @JvmStatic
    fun <K, V> K(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}

object y_2 {
    /** EmptyMap */
    @JvmField
    val h: Map<Nothing, Nothing> = emptyMap()
}

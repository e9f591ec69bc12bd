// Stand-in for Kotlin's collection helper addIfNotNull under its obfuscated name.
package Ya

object j_2 {
    @JvmStatic
    fun <T : Any> a(list: MutableCollection<in T>, element: T?) {
        if (element != null) list.add(element)
    }
}

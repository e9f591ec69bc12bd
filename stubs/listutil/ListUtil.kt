// Adapter: Kotlin's collection functions under the made-up names the files use.
package listutil

object CollectionJoiner {
    @JvmStatic
    fun lastOrNull(list: List<Any?>): Any? = list.lastOrNull()
}

object ListBuilders {
    @JvmStatic
    fun listOfNotNull(element: Any?): List<Any?> = kotlin.collections.listOfNotNull(element)
}

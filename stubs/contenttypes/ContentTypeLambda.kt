// Stand-in for the content-type lambda of Compose foundation's LazyGridScope.items(List) with its default: no content type.
package contenttypes

class ContentTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

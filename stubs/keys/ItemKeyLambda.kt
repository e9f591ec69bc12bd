// Stand-in for the key lambda of Compose foundation's LazyGridScope.items(List): an index's key is the key of its item.
package keys

class ItemKeyLambda(@JvmField val kind: Int, @JvmField val key: (Any?) -> Any?, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}

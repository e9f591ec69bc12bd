// Stand-in for Compose foundation's pinnable lazy items: every item stays composed here, so pinning only runs the content.
package androidx.compose.foundation.lazy.layout

class LazyLayoutPinnedItemList : AbstractList<Any?>() {
    private val items = ArrayList<Any?>()
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
}

fun LazyLayoutPinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: () -> Unit) {
    content()
}

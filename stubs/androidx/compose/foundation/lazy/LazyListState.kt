// Stand-in for Compose foundation's LazyListState and its layout info: what the last layout placed; the stand-in lays nothing out, so nothing hands one out.
package androidx.compose.foundation.lazy

/**
 * Compose constructs this from scroll positions instead.
 */
class LazyListState(val layoutInfo: LazyListLayoutInfo)

interface LazyListLayoutInfo {
    val visibleItemsInfo: List<LazyListItemInfo>
    val totalItemsCount: Int
    val afterContentPadding: Int
    val viewportEndOffset: Int
}

interface LazyListItemInfo {
    val index: Int
    val offset: Int
    val size: Int
}

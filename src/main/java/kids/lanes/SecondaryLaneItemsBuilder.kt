/*
 * Lazy-list content block for a BigLane. It adds one item per entry of the lane's items, keyed
 * through LaneItemKey and drawn by LaneItemsBody. The body receives the items, the item callback,
 * the start index and the key list, plus a fixed extra argument of 1.
 */
package kids.lanes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.itemkeys.LaneItemKey
import app.dalterio.LaneItemsBody
import app.ui.items.BigLane

class SecondaryLaneItemsBuilder(
    val lane: BigLane,
    val itemContent: (Any?) -> Unit,
    val startIndex: Int,
    val keys: List<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(baseLane: LazyListScope) {
        val items = lane.items
        // The count comes from lane.items at the time the block runs, so an empty big lane adds no
        // items.
        baseLane.items(
            items.size,
            LaneItemKey(5, items),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                LaneItemsBody(items, itemContent, startIndex, keys, 1)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

/*
 * Lazy-list content block that adds one item per entry of a Lane's items. Items are keyed through
 * LaneItemHeader and drawn by LaneItemsBody. The body receives the items, the item callback, the
 * start index and the key list exactly as they were passed to this builder.
 */
package kids.lanes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dalterio.LaneItemsBody
import app.itemkeys.LaneItemKey as LaneItemHeader
import app.ui.items.Lane

class LaneItemsBuilder(
    val lane: Lane,
    val itemContent: (Any?) -> Unit,
    val startIndex: Int,
    val keys: List<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(baseLane: LazyListScope) {
        val items = lane.items
        // The item count is taken from lane.items when the block runs, so a lane with no items
        // contributes nothing to the list.
        baseLane.items(
            items.size,
            LaneItemHeader(3, items),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                LaneItemsBody(items, itemContent, startIndex, keys)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

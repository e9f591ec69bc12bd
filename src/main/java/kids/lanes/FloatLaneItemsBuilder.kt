/*
 * Lazy-list content block that adds one item for each entry in the lane's items. Items are keyed
 * through LaneItemKey and drawn by a LaneItemCell. The cell gets the item list and the click
 * callback, with spacing as its cell width and keys as its base index.
 */
package kids.lanes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.itemkeys.LaneItemKey
import app.ui.items.VideoLane
import app.ui.items.VideoSummary

class FloatLaneItemsBuilder(
    val lane: VideoLane,
    val itemContent: (VideoSummary) -> Unit,
    val spacing: Float,
    val keys: Int
) : (LazyListScope) -> Unit {
    override fun invoke(baseLane: LazyListScope) {
        val items = lane.items
        // The count is read from lane.items each time the block runs, so an empty lane adds no
        // items.
        baseLane.items(
            items.size,
            LaneItemKey(6, items),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                LaneItemCell(items, itemContent, spacing, keys)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

/*
 * Lazy-list item body that draws one video as a KidsMediaCard. It reads the item at the given
 * index and remembers a click callback tied to that item. It then sets the card's width, style and
 * rotation. The style is picked from baseIndex plus index: with baseIndex 3, the item at index 2
 * uses the style for 5. The rotation is drawn at random on every composition that is not skipped.
 */
package kids.lanes

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kids.cards.KidsMediaCard
import app.dalterio.ItemClickLambda
import app.kids.layout.Rotation
import app.kids.layout.Style
import app.theme3.forIndex
import app.ui.items.VideoSummary
import kotlin.random.Random

class LaneItemCell(
    val items: ArrayList<*>,
    val itemContent: (VideoSummary) -> Unit,
    val cellWidth: Float,
    val baseIndex: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller left the scope bits unset, 4 or 2 records whether the scope changed.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            // In the same way, 32 or 16 records whether the index changed, unless the caller
            // already supplied those bits.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if the entry is not a VideoSummary or if index is outside the list.
            val videoContent = items[index] as VideoSummary
            composer.startReplaceableGroup(1522786982)

            val item = videoContent
            val imageUrl = item.imageUrl
            // A missing image gives the card a null URL instead of failing.
            val imageUrl16By9 = imageUrl?.imageUrl_16_9
            composer.startReplaceableGroup(464770832)
            val onClick = itemContent
            // The click callback captures both the content callback and the item, so a change in
            // either one replaces it.
            val invalid = composer.changed(onClick) or composer.changed(item)
            var onItemClick = composer.rememberedValue()
            if (invalid || onItemClick == Composer.Empty) {
                onItemClick = ItemClickLambda(onClick, item, 2)
                composer.updateRememberedValue(onItemClick)
            }
            composer.endReplaceableGroup()
            // The rotation is not remembered, so the same card may tilt differently after a
            // recomposition that is not skipped.
            KidsMediaCard(
                item.title,
                item.duration,
                item.topLine,
                imageUrl16By9,
                onItemClick as () -> Unit,
                Modifier.width(cellWidth.dp),
                Style.Default.forIndex(baseIndex + index),
                Rotation.entries.random(Random),
                null,
                composer,
                0
            )
            composer.endReplaceableGroup()
        }
    }
}

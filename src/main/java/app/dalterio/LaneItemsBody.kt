/*
 * Turns one lane index into a KidsMediaCard for the VideoSummary at that index, with style and
 * rotation chosen by position.
 */
package app.dalterio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.kids.cards.KidsMediaCard
import app.kids.layout.Rotation
import app.kids.layout.Style
import app.theme3.forIndex
import app.ui.items.VideoSummary

/**
 * The body of one item of a lane's list: the video card at [items]'s index, styled from the
 * lane's remembered [startIndex] on, e.g. start 4 and index 2 give style 6, and turned by the
 * saved [keys] entry at that index, so a card keeps its rotation across recompositions (the
 * float lanes' LaneItemCell draws a new one each time). A click hands the item to [itemContent].
 * [variant] 1 is the big lane's secondary list; both draw the same card. Items that are not
 * videos take no place.
 */
class LaneItemsBody(
    val items: List<*>,
    val itemContent: (Any?) -> Unit,
    val startIndex: Int,
    val keys: List<Any>,
    val variant: Int = 0,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index must lie within items, or the lookup throws; only an entry of another type returns
        // without drawing.
        val item = items[index] as? VideoSummary ?: return
        // Without a Rotation saved at that index, the card cycles through Rotation.entries by
        // index. For example, with four entries, index 5 gets entries[1], and mod keeps negative
        // values in range. The image is imageUrl's imageUrl_16_9, or null when imageUrl is null.
        KidsMediaCard(
            item.title,
            item.duration,
            item.topLine,
            item.imageUrl?.imageUrl_16_9,
            ItemClickLambda(itemContent, item, variant),
            Modifier,
            Style.Default.forIndex(startIndex + index),
            keys.getOrNull(index) as? Rotation ?: Rotation.entries[index.mod(Rotation.entries.size)],
            null,
            composer,
            0,
        )
    }
}

/*
 * Pager page content for a hero lane. For the page index it looks up the hero item and draws it
 * with KidsHeroLane at the size held in padding. It also remembers a click callback and a progress
 * semantics block across recompositions. Each remembered value is rebuilt only when its own inputs
 * change, so the same instances reach KidsHeroLane while those inputs stay equal.
 */
package kids.lanes

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import app.kids.hero.HeroClickLambda
import app.kids.ui.KidsHeroLane
import app.ui.items.HeroItem
import app.ui.items.HeroLane

class HeroLanePage(
    val lane: HeroLane,
    val onClick: (HeroItem) -> Unit,
    val padding: DpSize
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        p1: PagerScope,
        index: Int,
        p3: Composer,
        p4: Int
    ) {
        // The cast requires every entry of lane.items to be a HeroItem, and index must be within
        // the list, or this line throws.
        val item = lane.items[index] as HeroItem
        p3.startReplaceableGroup(1049256130)
        val onClick = onClick
        // The callback captures both onClick and the item, so a change in either one replaces it.
        val clickChanged = p3.changed(onClick) or p3.changedInstance(item)
        var onItemClick = p3.rememberedValue()
        val empty = Composer.Empty
        if (clickChanged || onItemClick == empty) {
            onItemClick = HeroClickLambda(6, onClick, item)
            p3.updateRememberedValue(onItemClick)
        }
        p3.endReplaceableGroup()
        val sizeModifier = Modifier.size(padding.width, padding.height)
        p3.startReplaceableGroup(1049260288)
        // The index is checked through the caller's change bits in p4, which fall back to
        // changed(index), and the lane is compared by instance; either change rebuilds the
        // semantics block.
        val progressChanged =
            ((p4 and 0x70 xor 0x30) > 32 && p3.changed(index) || (p4 and 0x30) == 32) or p3.changedInstance(lane)
        var progress = p3.rememberedValue()
        if (progressChanged || progress == empty) {
            progress = ProgressSemanticsLambda(index, lane)
            p3.updateRememberedValue(progress)
        }
        p3.endReplaceableGroup()
        // Semantics are chained after the size modifier, so the progress fraction is attached to
        // the sized node that KidsHeroLane receives.
        KidsHeroLane(
            item,
            onItemClick as () -> Unit,
            sizeModifier.semantics(false, progress as (SemanticsPropertyReceiver) -> Unit),
            p3,
            0
        )
    }
}

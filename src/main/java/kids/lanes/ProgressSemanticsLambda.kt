package kids.lanes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.items.HeroLane

class ProgressSemanticsLambda(val index: Int, val lane: HeroLane) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        K0.t_2.h(p1)
        // Position of this page within the lane, as a fraction of the item count.
        val fraction = this.index.toFloat() / lane.items.size
        // Example: index 2 of five items gives 0.4; the last page gives 0.8, never 1.0.
        K0.r_2.n.a(p1, fraction)
    }
}

/*
 * Constraint block that places a layout's top edge below the anchor's bottom edge, using the float
 * offset converted to dp as the margin.
 */
package kids.lanes

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainOffsetLambda(
    val anchor: ConstrainedLayoutReference,
    val offset: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            this.anchor.bottom,
            this.offset.dp
        )
    }
}

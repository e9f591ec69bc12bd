/*
 * Constraint block that fixes a layout's width to an exact size, given as a float and converted to
 * dp.
 */
package kids.lanes

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstrainWidthLambda(val width: Float) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val constraintWidth = width
        p1.width = Dimension.value(constraintWidth.dp)
    }
}

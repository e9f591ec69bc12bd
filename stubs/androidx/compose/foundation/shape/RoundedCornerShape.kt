// Stand-in for Compose foundation's RoundedCornerShape with a corner size in dp: the size is kept, nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val corner: Dp) : Shape

// Stand-in for Compose UI's ContentDrawScope (a DrawScope that can draw the element's own content); the stand-in draws nothing, so nothing hands one out.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

interface ContentDrawScope : DrawScope {
    /** The size of the area drawn in, in pixels. */
    val size: Size

    fun drawContent()

    fun Dp.toPx(): Float

    fun drawRect(brush: Brush, topLeft: Offset = Offset(0f, 0f), size: Size = this.size, blendMode: BlendMode = BlendMode.SrcOver)
}

/*
 * Each invoke draws one shimmer frame: it reads the animated offset and the DrawScope's size,
 * builds a clamped LinearGradient, and fills the whole area with it on the native canvas, so past
 * the gradient's ends its first and last colours extend.
 */
package shimmer

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.runtime.State
import drawscope.DrawScope
import geometry.PackedSize
import graphics.Color
import runtime.MutableState
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the shimmer: a linear gradient of [colorStops] that starts at [offset] and runs one box
 * width in the direction of [angle] (degrees), over the whole box. [size] is the box's size as
 * last reported.
 */
class ShimmerBrush(
    val colorStops: List<Color>,
    val offset: State<Float>,
    val angle: Float,
    val size: MutableState,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        val area = draw.size()
        val width = PackedSize.width(area)
        val height = PackedSize.height(area)
        val radians = Math.toRadians(angle.toDouble())
        val startX = offset.value
        val paint = Paint()
        // At angle 0, offset 50 and a 300 by 100 px box, the gradient runs from (50, 0) to (350,
        // 0); at 90 degrees it runs from (50, 0) to (50, 100), one box height.
        paint.shader = LinearGradient(
            startX, 0f, startX + (cos(radians) * width).toFloat(), (sin(radians) * height).toFloat(),
            colorStops.map { it.value.toInt() }.toIntArray(), null, Shader.TileMode.CLAMP,
        )
        draw.drawContext().canvas().canvas.drawRect(0f, 0f, width, height, paint)
    }
}

// Adapter for Compose UI's DrawScope and its default-argument draw calls under their obfuscated names.
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

interface d_2 : DrawScope {
    companion object {
        /** drawRect(color, topLeft, size, alpha, style) with defaults: the stand-in fills the whole area. */
        @JvmStatic
        fun i0(scope: d_2, color: Long, topLeft: Long, alpha: Float, style: Any?, mask: Int) = scope.drawRect(Color(color.toULong()))

        /** drawRect(brush, ...) with defaults: a solid brush fills the area, a gradient with its first color. */
        @JvmStatic
        fun Q(scope: d_2, brush: l0.p_2, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
            // Compose would honor topLeft, size, alpha, style and blend mode, but this stub
            // ignores them all.
            when (brush) {
                is l0.S_2 -> scope.drawRect(Color(brush.a.toULong()))
                is l0.C_2 -> when (val first = brush.colors.firstOrNull()) {
                    is l0.u_2 -> scope.drawRect(Color(first.a.toULong()))
                    is Long -> scope.drawRect(Color(first.toULong()))
                    else -> Unit
                }
                else -> Unit
            }
        }
    }
}

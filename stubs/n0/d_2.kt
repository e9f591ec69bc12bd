// Adapter for Compose UI's DrawScope and its default-argument draw calls under their obfuscated names.
package n0

import androidx.compose.ui.graphics.drawscope.DrawScope

interface d_2 : DrawScope {
    companion object {
        /** drawRect(color, topLeft, size, alpha, style) with defaults: the stand-in fills the whole area. */
        @JvmStatic
        fun i0(scope: d_2, color: Long, topLeft: Long, alpha: Float, style: Any?, mask: Int) = scope.drawRect(color)
    }
}

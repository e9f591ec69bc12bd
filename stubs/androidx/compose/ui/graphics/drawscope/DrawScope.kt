// Stand-in for Compose UI's DrawScope: the stand-in draws nothing, so nothing hands one out.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Color

interface DrawScope {
    /** drawRect over the whole area. */
    fun drawRect(color: Color)
}

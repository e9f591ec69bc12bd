// Stand-in for Compose UI's graphicsLayer modifier, GraphicsLayerScope and CompositingStrategy: the layer is kept as a layout element, nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

/** How the layer's content is composited; Offscreen renders it to an offscreen buffer first. */
@JvmInline
value class CompositingStrategy(val value: Int) {
    companion object {
        val Offscreen = CompositingStrategy(1)
    }
}

/** The layer's properties as a graphicsLayer block sets them. */
interface GraphicsLayerScope {
    var alpha: Float
}

fun Modifier.graphicsLayer(compositingStrategy: CompositingStrategy): Modifier =
    layout("graphicsLayer", compositingStrategy)

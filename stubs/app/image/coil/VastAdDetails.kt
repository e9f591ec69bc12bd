// Stand-in for Coil Compose's AsyncImagePainter.State: the painter shown for the load's current stage.
package app.image.coil

import androidx.compose.ui.graphics.painter.Painter

abstract class VastAdDetails {
    abstract val painter: Painter?
}

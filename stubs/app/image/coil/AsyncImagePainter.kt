// Stand-in for Coil Compose's AsyncImagePainter: the loader its requests go to and how its image is fitted.
package app.image.coil

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader

class AsyncImagePainter(val imageLoader: ImageLoader) : Painter() {
    var contentScale: ContentScale = ContentScale.Fit

    fun toPainter(drawable: Drawable): Painter = DrawablePainter(drawable)
}

/** Paints a loaded drawable. */
class DrawablePainter(val drawable: Drawable) : Painter()

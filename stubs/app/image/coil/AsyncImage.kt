// Stand-in for Coil Compose's AsyncImage and its painter image: each is one element; the stand-in draws no pixels.
package app.image.coil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader

/** What an AsyncImage loads and with which loader. */
class AsyncImageState(val model: Any?, val imageLoader: ImageLoader)

fun AsyncImage(
    state: AsyncImageState,
    modifier: Modifier,
    transform: (VastAdDetails) -> VastAdDetails,
    onState: ((VastAdDetails) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    /**
     * Unlike Coil's AsyncImage, the model is never loaded and onState never called; only modifier
     * is used.
     */
    composer.element(modifier.clickAction) {}
}

fun PainterImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean,
    composer: Composer,
    changed: Int,
) {
    // Unlike Coil, painter is never drawn.
    composer.element(modifier.clickAction) {}
}

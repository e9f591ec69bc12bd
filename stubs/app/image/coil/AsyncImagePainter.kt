// Stand-in for Coil Compose's AsyncImagePainter: the loader its requests go to, the request, how its image is fitted and the load's state.
package app.image.coil

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

class AsyncImagePainter(val imageLoader: ImageLoader) : Painter() {
    var contentScale: ContentScale = ContentScale.Fit

    /**
     * Unlike Coil, which takes the request when built and starts at State.Empty, request throws
     * until set and state starts null.
     */
    private val requestState = androidx.compose.runtime.mutableStateOf<coil.request.ImageRequest?>(null)

    /** The request to load; set before the painter starts loading. */
    var request: coil.request.ImageRequest
        get() = requestState.value ?: error("AsyncImagePainter has no request")
        set(value) {
            requestState.value = value
        }

    /** The load's current state; null until the first state arrives. */
    var state by androidx.compose.runtime.mutableStateOf<VastAdDetails?>(null)
        private set

    fun updateState(state: VastAdDetails) {
        this.state = state
    }

    fun toPainter(drawable: Drawable): Painter = DrawablePainter(drawable)
}

/** Paints a loaded drawable. */
class DrawablePainter(val drawable: Drawable) : Painter()

/*
 * Builds a suspend function that copies each request and sets the painter as its target. It fills
 * in size, scale and precision from the painter wherever the request leaves them open, runs the
 * request on the painter's image loader and wraps the outcome as a success or error state.
 */
package app.image.coil

import androidx.compose.ui.layout.ContentScale
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale

/**
 * Executes a request adjusted to [painter] and maps the result to a painter state.
 */
fun ImageStateLoader(painter: AsyncImagePainter): suspend (ImageRequest) -> VastAdDetails = { request ->
    val imageLoader = painter.imageLoader
    val builder = request.newBuilder()
    builder.target(PainterTarget(painter))
    val defined = request.defined
    if (defined.sizeResolver == null) {
        builder.size(PainterSizeResolver(painter, 23))
    }
    if (defined.scale == null) {
        val contentScale = painter.contentScale
        // Fit and Inside map to Scale.FIT; any other content scale, for example Crop, maps to
        // Scale.FILL.
        builder.scale(
            if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT else Scale.FILL
        )
    }
    if (defined.precision != Precision.EXACT) {
        // Any precision other than EXACT, including AUTOMATIC, becomes INEXACT.
        builder.precision(Precision.INEXACT)
    }
    val updatedRequest = builder.build()
    when (val result = imageLoader.execute(updatedRequest)) {
        is SuccessResult -> SuccessState(painter.toPainter(result.drawable), result)
        is ErrorResult -> ErrorState(result.drawable?.let { painter.toPainter(it) }, result)
    }
}

// Stand-in for Coil's request results: a drawable, or the error that kept it from loading.
package coil.request

import android.graphics.drawable.Drawable

sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

/**
 * Coil's SuccessResult also carries the data source and cache details; this stub keeps only the
 * drawable and the request.
 */
class SuccessResult(override val drawable: Drawable, override val request: ImageRequest) : ImageResult()

class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable,
) : ImageResult()

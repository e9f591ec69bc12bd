// Stand-in for Coil's ImageLoader: runs an image request to its result.
package coil

import coil.request.ImageRequest
import coil.request.ImageResult

interface ImageLoader {
    suspend fun execute(request: ImageRequest): ImageResult
}

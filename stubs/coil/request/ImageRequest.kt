// Stand-in for Coil's ImageRequest: what to load, where it goes, and the options the caller set.
package coil.request

import coil.size.Precision
import coil.size.Scale
import coil.size.SizeResolver
import coil.target.Target

class ImageRequest(
    val data: Any?,
    val defined: DefinedRequestOptions = DefinedRequestOptions(),
    val target: Target? = null,
) {
    fun newBuilder(): Builder = Builder(this)

    class Builder(private val request: ImageRequest) {
        private var target: Target? = request.target
        private var sizeResolver: SizeResolver? = request.defined.sizeResolver
        private var scale: Scale? = request.defined.scale
        private var precision: Precision? = request.defined.precision

        fun target(target: Target?): Builder = apply { this.target = target }

        fun size(resolver: SizeResolver): Builder = apply { sizeResolver = resolver }

        fun scale(scale: Scale): Builder = apply { this.scale = scale }

        fun precision(precision: Precision): Builder = apply { this.precision = precision }

        fun build(): ImageRequest = ImageRequest(request.data, DefinedRequestOptions(sizeResolver, scale, precision), target)
    }
}

/** The options set on the request itself; null where the caller left the default. */
class DefinedRequestOptions(
    val sizeResolver: SizeResolver? = null,
    val scale: Scale? = null,
    val precision: Precision? = null,
)

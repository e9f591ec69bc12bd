// Stand-in for Coil Compose's painter target and size resolver: a request's image goes to the painter, sized by its box.
package app.image.coil

import coil.size.SizeResolver
import coil.target.Target

class PainterTarget(val painter: AsyncImagePainter) : Target

class PainterSizeResolver(val painter: AsyncImagePainter, val kind: Int) : SizeResolver

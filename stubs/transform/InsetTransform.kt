// Stand-in for Compose UI's DrawTransform under made-up names: transforms move the Android canvas; insets also shrink the drawn area.
package transform

import drawscope.DrawContext
import geometry.PackedSize

/**
 * Offers only inset, translate and scale, whereas Compose's DrawTransform also has rotate,
 * clipping and matrix transforms.
 */
interface DrawTransform {
    fun inset(left: Float, top: Float, right: Float, bottom: Float)

    fun translate(left: Float, top: Float)

    /** scale(scaleX, scaleY, pivot): the pivot packed as two floats. */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long)
}

class InsetTransform(private val context: DrawContext) : DrawTransform {
    /** inset(left, top, right, bottom); negative values undo an inset. */
    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        context.canvas().canvas.translate(left, top)
        val width = PackedSize.width(context.size()) - left - right
        val height = PackedSize.height(context.size()) - top - bottom
        context.setSize(PackedSize.pack(width, height))
    }

    override fun translate(left: Float, top: Float) {
        context.canvas().canvas.translate(left, top)
    }

    override fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        context.canvas().canvas.scale(scaleX, scaleY, PackedSize.width(pivot), PackedSize.height(pivot))
    }
}

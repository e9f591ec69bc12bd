// Stand-in for Compose UI's DrawTransform under a made-up name: insets move the canvas and shrink the drawn area.
package transform

import drawscope.DrawContext
import geometry.PackedSize

class InsetTransform(private val context: DrawContext) {
    /** inset(left, top, right, bottom); negative values undo an inset. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        context.canvas().canvas.translate(left, top)
        val width = PackedSize.width(context.size) - left - right
        val height = PackedSize.height(context.size) - top - bottom
        context.size = PackedSize.pack(width, height)
    }
}

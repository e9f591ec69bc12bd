// Stand-in for Compose UI's DrawScope, DrawContext and Canvas under made-up names: drawing goes to an Android canvas.
package drawscope

import android.graphics.Rect as AndroidRect
import app.density.LayoutDirection
import geometry.Rect
import graphics.ColorFilter
import graphics.ImageBitmap
import paint.LayerPaint
import transform.InsetTransform

/** DrawScope: the area drawn into (packed size, see geometry.PackedSize) and how to draw there. */
interface DrawScope {
    val layoutDirection: LayoutDirection

    /** size */
    fun currentSize(): Long = drawContext().size()

    /** size, under the second name the files use */
    fun size(): Long = currentSize()

    fun drawContext(): DrawContext

    companion object {
        /**
         * drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter,
         * blendMode, filterQuality) with its defaults mask: dstOffset, style and blendMode are
         * defaulted here, so the image goes to the top left corner, filled, blended over.
         */
        @JvmStatic
        fun drawImage(
            scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long,
            alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, mask: Int,
        ) {
            val paint = LayerPaint()
            paint.setAlpha(alpha)
            paint.setColorFilter(colorFilter)
            paint.paint.isFilterBitmap = filterQuality != 0
            scope.drawContext().canvas().drawImageRect(image, srcOffset, srcSize, 0L, dstSize, paint)
        }
    }
}

/** DrawContext: the canvas, the size of the area and the transform that moves it. */
class DrawContext(private val target: Canvas, private var packedSize: Long) {
    @JvmField val transform: Any = InsetTransform(this)

    fun canvas(): Canvas = target

    fun size(): Long = packedSize

    fun setSize(size: Long) {
        packedSize = size
    }
}

/** Canvas over an Android canvas. */
class Canvas(@JvmField val canvas: android.graphics.Canvas) {
    fun saveLayer(bounds: Rect, paint: LayerPaint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.paint)
    }

    fun save() = canvas.save()

    fun restore() = canvas.restore()

    /** drawImageRect: the source part of the image (packed int offset and size) into the destination part. */
    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: LayerPaint) {
        canvas.drawBitmap(image.bitmap, rect(srcOffset, srcSize), rect(dstOffset, dstSize), paint.paint)
    }

    private fun rect(offset: Long, size: Long): AndroidRect {
        val x = (offset shr 32).toInt()
        val y = offset.toInt()
        return AndroidRect(x, y, x + (size shr 32).toInt(), y + size.toInt())
    }
}

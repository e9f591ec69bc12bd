/*
 * Draws a rectangular region of an ImageBitmap, scaled to the current draw size. The constructor
 * checks the packed offset and size against the bitmap before anything is drawn. setAlpha and
 * applyColorFilter only store their values and return true, so a Painter base that honors those
 * return values would not route them through a layer. onDraw passes the stored values to
 * DrawScope.drawImage. equals and hashCode use the image, srcOffset, srcSize and filterQuality,
 * and leave out alpha and color filter.
 */
package app.painting

import app.density.IntOffsets
import app.density.IntSizes
import drawscope.DrawScope
import geometry.PackedSize
import graphics.ColorFactory
import graphics.ColorFilter
import graphics.ImageBitmap
import hashing.FloatHashing
import measure.EllipsisMeasure

/**
 * A [Painter] that draws an [ImageBitmap]. [srcOffset] and [srcSize] select the portion of
 * the bitmap that is drawn.
 *
 * @param image Bitmap to display
 * @param srcOffset Position offset to be applied to the bitmap
 * @param srcSize Dimensions to be used for the bitmap relative to the given offset
 */
class BitmapPainter(
    @JvmField val image: ImageBitmap,
    @JvmField val srcOffset: Long,
    @JvmField val srcSize: Long
) : Painter() {

    /**
     * Set by applyColorFilter and passed to each drawImage call.
     */
    @JvmField
    var drawColorFilter: ColorFilter? = null
    /**
     * 1 prints as "Low" in toString; values 0 to 3 print as None, Low, Medium and High.
     */
    @JvmField
    var filterQuality: Int = 1

    /**
     * Always equal to srcSize; intrinsicSize is derived from it.
     */
    @JvmField
    val size: Long

    @JvmField
    var drawAlpha: Float

    init {
        // Both longs pack x or width in the high 32 bits and y or height in the low 32 bits. Each
        // must be non-negative, and srcSize must fit the bitmap; for example, a width of 200 on a
        // 100-pixel-wide bitmap throws IllegalArgumentException.
        require(
            (srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xFFFFFFFFL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() >= 0 && (srcSize and 0xFFFFFFFFL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() <= image.bitmap.width &&
                    (srcSize and 0xFFFFFFFFL).toInt() <= image.bitmap.height
        )
        this.size = srcSize
        drawAlpha = 1.0f
    }

    /**
     * Returning true reports that alpha is applied inside onDraw.
     */
    override fun setAlpha(alpha: Float): Boolean {
        this.drawAlpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.drawColorFilter = colorFilter
        return true
    }

    /**
     * Alpha and the color filter are left out, so two painters that differ only in those compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (!IntOffsets.equal(srcOffset, other.srcOffset)) return false
        if (!IntSizes.equal(srcSize, other.srcSize)) return false
        if (!ColorFactory.sameFilterQuality(this.filterQuality, other.filterQuality)) return false
        return true
    }

    override fun hashCode(): Int {
        val result = FloatHashing.hashStep(
            FloatHashing.hashStep(image.hashCode() * 31, srcOffset, 31),
            srcSize,
            31
        )
        // filterQuality is added last, matching the fields that equals compares.
        return filterQuality.hashCode() + result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${IntOffsets.describe(srcOffset)}, " +
                "srcSize=${IntSizes.describe(srcSize)}, " +
                "filterQuality=${if (ColorFactory.sameFilterQuality(filterQuality, 0)) {
                    "None"
                } else if (ColorFactory.sameFilterQuality(filterQuality, 1)) {
                    "Low"
                } else if (ColorFactory.sameFilterQuality(filterQuality, 2)) {
                    "Medium"
                } else if (ColorFactory.sameFilterQuality(filterQuality, 3)) {
                    "High"
                } else {
                    "Unknown"
                }})"
    }

    override val intrinsicSize: Long
        get() = EllipsisMeasure.toSize(size)

    override fun onDraw(draw: DrawScope) {
        // The current draw size is rounded to whole pixels; for example, 99.6 by 50.4 becomes 100
        // by 50, and the source region is drawn to fill it.
        val dstSize = EllipsisMeasure.packIntSize(
            Math.round(PackedSize.width(draw.currentSize())),
            Math.round(PackedSize.height(draw.currentSize()))
        )
        // 328 marks dstOffset, style and blendMode as defaulted.
        DrawScope.drawImage(
            draw,
            image,
            srcOffset,
            srcSize,
            dstSize,
            drawAlpha,
            drawColorFilter,
            filterQuality,
            328
        )
    }
}

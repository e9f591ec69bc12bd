// Stand-in for Compose UI's IntSize helpers (IntSize(w, h), toSize) under a made-up name.
package measure

import geometry.PackedSize

object EllipsisMeasure {
    /** IntSize(width, height) */
    @JvmStatic
    fun packIntSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** IntSize.toSize(): the same size in floats. */
    @JvmStatic
    fun toSize(size: Long): Long = PackedSize.pack((size shr 32).toInt().toFloat(), size.toInt().toFloat())
}

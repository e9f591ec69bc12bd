// Stand-in for Compose UI's Rect(offset, size) under a made-up name.
package rect

import geometry.PackedSize
import geometry.Rect

object RectFactory {
    /** Rect(offset, size): both packed as two floats. */
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = PackedSize.width(offset)
        val top = PackedSize.height(offset)
        return Rect(left, top, left + PackedSize.width(size), top + PackedSize.height(size))
    }
}

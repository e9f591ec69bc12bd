// Stand-in for Compose UI's ContentScale and ScaleFactor under made-up names: the scale is two floats packed in one Long.
package measure

interface ContentScale {
    /** computeScaleFactor(srcSize, dstSize) */
    fun computeScale(srcSize: Long, dstSize: Long): Long
}

class ScaleFactor(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun scaleX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun scaleY(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

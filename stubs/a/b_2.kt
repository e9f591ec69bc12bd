// Stand-in for Kotlin's collection helpers under an obfuscated name.
package a

object b_2 {
    /** listOf(element) */
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)

    /** coerceIn(minimum, maximum) */
    @JvmStatic
    fun o(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** the image loader's (coil) computeSizeMultiplier: FILL takes the larger ratio, FIT the smaller */
    @JvmStatic
    fun q(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: m5.f_2): Double {
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return if (scale == m5.f_2.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}

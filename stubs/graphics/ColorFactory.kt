// Stand-in for Compose UI's Color(red, green, blue, alpha) under a made-up name: the packed sRGB value (ARGB in the high 32 bits).
package graphics

object ColorFactory {
    @JvmStatic
    fun rgba(red: Int, green: Int, blue: Int, alpha: Int): Long {
        val argb = ((alpha and 0xFF) shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)
        return (argb.toLong() and 0xFFFFFFFFL) shl 32
    }

    /** The same color, under the second name the palettes use. */
    @JvmStatic
    fun realColorA(red: Int, green: Int, blue: Int, alpha: Int): Long = rgba(red, green, blue, alpha)

    /** Paint() */
    @JvmStatic
    fun newPaint(): paint.LayerPaint = paint.LayerPaint()

    /** FilterQuality equality (None 0, Low 1, Medium 2, High 3). */
    @JvmStatic
    fun sameFilterQuality(a: Int, b: Int): Boolean = a == b
}

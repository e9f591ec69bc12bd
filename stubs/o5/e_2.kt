// Stand-in for the image loader's (coil) dimension-to-pixels helper under its obfuscated name.
package o5

object e_2 {
    /** The pixels, or for an undefined dimension the extreme that the scale never picks. */
    @JvmStatic
    fun d(dimension: Int?, scale: m5.f_2): Int =
        dimension ?: if (scale == m5.f_2.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}

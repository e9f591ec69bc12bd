// Stand-in for Compose UI text's color modulation helper under its obfuscated name.
package V7

object u0_2 {
    /** modulate: the color with its alpha multiplied by alpha; NaN or 1 keeps it. */
    @JvmStatic
    fun T(color: Long, alpha: Float): Long {
        if (alpha.isNaN() || alpha >= 1f) return color
        val colorAlpha = ((color ushr 56).toInt() and 0xFF) / 255f
        return l0.u_2.b(color, colorAlpha * alpha)
    }
}

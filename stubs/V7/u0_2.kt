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

    /** constraintlayout-compose's HorizontalAnchorable.linkTo(anchor, margin); mask 4 defaults the gone margin, 6 the margin too. */
    @JvmStatic
    fun P(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable, anchor: androidx.constraintlayout.compose.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else margin))
}

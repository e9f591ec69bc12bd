// Stand-in for Compose UI's Density under its obfuscated name.
package X0

class b_2(@JvmField val density: Float, @JvmField val fontScale: Float = 1f) {
    /** Dp.toPx */
    fun N(dp: Float): Float = dp * density
}

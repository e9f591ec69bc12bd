// Stand-in for Compose's Color.toArgb under a made-up name, on the packed color value.
package colors

/**
 * Unlike Compose, whose toArgb first converts a color from another color space to sRGB, toArgb
 * here only takes the upper 32 bits.
 */
object ColorConversions {
    /** The app's colors are sRGB, which Compose packs as the ARGB int in the upper 32 bits. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}

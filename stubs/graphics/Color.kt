// Stand-in for Compose UI's Color (a packed ARGB value, as androidx.compose.ui.graphics.Color here) and its copy(alpha) under the made-up name the files use.
package graphics

class Color(val value: Long) {
    /**
     * withAlpha puts alpha in bits 24–31 and keeps only the low 24 bits, while Compose keeps sRGB
     * ARGB in the high 32.
     */
    companion object {
        /** The shimmer's base color: white. */
        val base: Long get() = androidx.compose.ui.graphics.Color.White.value

        /** color.copy(alpha = alpha) */
        fun withAlpha(color: Long, alpha: Float): Long = ((alpha * 255f + 0.5f).toLong() shl 24) or (color and 0xFFFFFFL)
    }
}

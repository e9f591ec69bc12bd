// Stand-in for Compose UI's unit helpers under their obfuscated names.
package H7

import androidx.compose.ui.clickAction

object n_2 {
    /** coerceIn(value, minimum, maximum) */
    @JvmStatic
    fun v(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** IntOffset(x, y): packs the two values, x in the high 32 bits and y in the low. */
    @JvmStatic
    fun c(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** coerceAtLeast(value, minimum) */
    @JvmStatic
    fun q(value: Float, minimum: Float): Float = if (value < minimum) minimum else value

    /** coerceAtLeast(value, minimum) */
    @JvmStatic
    fun p(value: Double, minimum: Double): Double = if (value < minimum) minimum else value

    /** A box around content: content runs as one element that keeps the modifier's click. */
    @JvmStatic
    fun h(modifier: androidx.compose.ui.Modifier, content: Function2<androidx.compose.runtime.Composer, Int, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.element(modifier.clickAction) { content(composer, 0) }
    }

    /** coerceIn(value, minimum, maximum) */
    @JvmStatic
    fun x(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)
}

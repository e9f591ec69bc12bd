// Adapter for Compose UI's Dp equality and toString in their static (unboxed) form under a made-up name.
package app.density

import androidx.compose.ui.unit.Dp

object FloatFormat {
    /** Dp.equals: the two values compare equal as floats. */
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    /** Dp.toString: "12.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}

/*
 * Backs the fading top app bar with empty default slots, an offset-limit effect, a draw lambda
 * that fills the bar with a colour blended between two packed colours by a state fraction, and a
 * restart block that calls AppUtils.favoriteButton with captured arguments.
 */
package topbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.util.AppUtils

/** What the fading top app bar shows when no navigation icon or actions are given: nothing. */
object FadingTopAppBarDefaults {
    val navigationIcon: (Any?, Any?) -> Any? = { _, _ -> Unit }
    val actions: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Unit }
}

/** Lets the bar be pushed up by its own height, no further. */
class OffsetLimitEffect(private val appBarState: P.F0?, private val offsetLimit: Float) : () -> Any? {
    override fun invoke(): Any? {
        // A null state makes the effect do nothing; an offsetLimit of 64 stores -64.
        appBarState?.heightOffsetLimit = -offsetLimit
        return Unit
    }
}

/** Paints the bar's background: the container color fading to fadeColor as content scrolls under it. */
class FadingBackgroundDraw(
    private val containerColor: Long,
    private val fadeColor: Long,
    private val fadeState: State<Any?>,
) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any? {
        (drawScope as androidx.compose.ui.graphics.drawscope.DrawScope).drawRect(androidx.compose.ui.graphics.Color(color().toULong()))
        return Unit
    }

    /** Both colors are packed sRGB; each channel moves by the fraction. */
    fun color(): Long {
        // Clamping means a state of 1.4 draws exactly fadeColor and one of -0.2 exactly
        // containerColor.
        val fraction = ((fadeState.value as Number).toFloat()).coerceIn(0f, 1f)
        val from = (containerColor ushr 32).toInt()
        val to = (fadeColor ushr 32).toInt()
        var argb = 0
        for (shift in intArrayOf(24, 16, 8, 0)) {
            val a = (from ushr shift) and 0xFF
            val b = (to ushr shift) and 0xFF
            // Example: a channel going from 0x00 to 0xFF at fraction 0.5 gives 127.5, truncated to
            // 127 (0x7F); the mask keeps each result to one byte.
            argb = argb or (((a + (b - a) * fraction).toInt() and 0xFF) shl shift)
        }
        // Masking first stops an alpha of 0x80 or more, which makes argb negative, from
        // sign-extending into the upper bits.
        return (argb.toLong() and 0xFFFFFFFFL) shl 32
    }
}

/** Runs the fading top app bar again with the arguments it last ran with. */
class FadingTopAppBarRestart(
    private val appBarState: P.F0?,
    private val containerColor: Long,
    private val fadeColor: Long,
    private val navigationIcon: K9.n_2?,
    private val actions: K9.o_2?,
    private val title: K9.o_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AppUtils.favoriteButton(
        appBarState, containerColor, fadeColor, navigationIcon, actions, title, composer, changed or 1, defaults,
    )
}

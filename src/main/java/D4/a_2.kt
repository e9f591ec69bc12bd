/*
 * For kind 2 only, passes the seven stored label arguments back to AppUtils.renderAnimatedItem
 * with changed's lowest bit set. The force argument is never read, and any other kind throws
 * IllegalArgumentException.
 */
package D4

import androidx.compose.runtime.Composer
import app.connectivity.AppUtils

/** Restarts a label's surface (kind 2) with the arguments it last ran with. */
class a_2(
    private val modifier: e0.l,
    private val shape: l0.P_2,
    private val colors: J3.a_2,
    private val size: J3.f_2,
    private val sizes: J3.d_2,
    private val textStyle: M0.J_2,
    private val content: a0.a_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        2 -> AppUtils.renderAnimatedItem(modifier, shape, colors, size, sizes, textStyle, content, composer, changed or 1)
        else -> throw IllegalArgumentException("No restart of kind $kind")
    }
}

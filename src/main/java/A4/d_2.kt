/*
 * For kind 3 only, calls AppUtils.showEmptyMessage again with the stored modifier cast to e0.l?
 * and changed with its lowest bit set. The force argument is ignored, and other kinds throw.
 */
package A4

import androidx.compose.runtime.Composer
import app.util.AppUtils

/** Restarts a composable of AppUtils with the arguments it last ran with, by kind. */
class d_2(private val modifier: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            3 -> AppUtils.showEmptyMessage(modifier as e0.l?, composer, changed or 1)
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
    }
}

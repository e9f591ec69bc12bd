/*
 * Holds ShimmerPlaceholder's last arguments so the composer can call it again, forcing the rerun
 * by setting the change mask's low bit.
 */
package shimmer

import androidx.compose.runtime.Composer
import app.consent.ShimmerPlaceholder
import modifiers.Modifier

/** The restart block of ShimmerPlaceholder: runs it again with the same arguments. */
class ShimmerRestart(val modifier: Modifier, val angle: Float, val durationMillis: Int, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ShimmerPlaceholder(modifier, angle, durationMillis, composer, changed or 1)
    }
}

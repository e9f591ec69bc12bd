// Adapter for Compose animation-core's spec builders under their obfuscated names (the $default forms).
package w

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * q keeps the given duration even when mask's first bit is set, where Compose's tween would use
 * 300 ms.
 */
object d_2 {
    /** tween; a set bit in [mask] takes the default instead: 2 the delay, 4 the easing. */
    @JvmStatic
    fun q(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Nothing> = tween(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** spring with the default damping ratio (bit 1 of [mask]); only stiffness and threshold are given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> p(stiffness: Float, mask: Int, visibilityThreshold: T?): SpringSpec<T> =
        spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
}

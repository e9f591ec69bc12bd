// Stand-in for Compose animation's infinite transition, repeatable and tween specs and standard easing, and R8's unboxed-enum ordinal, under the made-up `motion` names: no animation clock runs, so an animated value stays at its start.
package motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * tween and infiniteRepeatable ignore their defaults mask, so a masked argument is used as passed,
 * where Compose would take its default (for tween: 300 ms, no delay, FastOutSlowInEasing);
 * infiniteRepeatable also drops initialStartOffset.
 */
object Animations {
    class InfiniteTransition(val label: String)

    /** An animation that repeats its [animation] forever; repeatMode 1 is Restart, 2 Reverse. */
    class InfiniteRepeatableSpec(val animation: AnimationSpec<Float>, val repeatMode: Int) : AnimationSpec<Float>

    fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.rememberSlot(emptyList()) { InfiniteTransition(label) }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label): its value is initialValue. */
    fun animateFloat(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>,
        label: String, composer: Composer, changed: Int, defaults: Int,
    ): State<Float> = composer.rememberSlot(listOf(transition, initialValue, targetValue)) { mutableStateOf(initialValue) }

    /** infiniteRepeatable(animation, repeatMode) with its defaults mask (bit 4: initialStartOffset). */
    fun infiniteRepeatable(animation: AnimationSpec<Float>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec =
        InfiniteRepeatableSpec(animation, repeatMode)

    /** tween(durationMillis, delayMillis, easing) with its defaults mask. */
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> =
        TweenSpec(durationMillis, delayMillis, easing)
}

object Easings {
    /** FastOutSlowInEasing, the standard easing. */
    val standard: Easing get() = FastOutSlowInEasing
}

object EnumOrdinals {
    /** R8 unboxes an enum into ordinal + 1 (0 stands for null); this gives the ordinal back. */
    fun ordinal(value: Int): Int = value - 1
}

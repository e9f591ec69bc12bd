// Stand-in for Compose animation-core's specs: plain values that say how an animation would run; nothing is timed.
package androidx.compose.animation.core

// Covariant: a spec holds no value of its type except an optional threshold, so one instance can
// serve any value type, as tween() does.
interface AnimationSpec<out T>

interface FiniteAnimationSpec<out T> : AnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

/**
 * Passes the fraction through unchanged, unlike Compose's cubic Bezier curve that starts fast and
 * eases out.
 */
val FastOutSlowInEasing: Easing = Easing { it }

data class TweenSpec<out T>(
    val durationMillis: Int = 300,
    val delay: Int = 0,
    val easing: Easing = FastOutSlowInEasing,
) : FiniteAnimationSpec<T>

data class SpringSpec<out T>(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null,
) : FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

// Stand-in for Compose animation's enter/exit transitions: plain values that describe the change; content shows at once.
package androidx.compose.animation

import X0.g_2
import X0.i_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

data class Fade(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

/** [slideOffset] maps the content's size (height in the low 32 bits) to the offset it slides from or to. */
data class Slide(val slideOffset: (i_2) -> g_2, val animationSpec: FiniteAnimationSpec<g_2>)

data class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: Any? = null,
    val scale: Any? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any?, Any?> = emptyMap(),
)

// When two transitions are added, the left one's parts win where both have one, as in Compose.
private operator fun TransitionData.plus(other: TransitionData) = TransitionData(
    fade ?: other.fade,
    slide ?: other.slide,
    changeSize ?: other.changeSize,
    scale ?: other.scale,
    hold || other.hold,
    other.effectsMap + effectsMap,
)

sealed class EnterTransition {
    abstract val data: TransitionData

    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransitionImpl(data + enter.data)

    /** plus, under its obfuscated name */
    fun a(enter: EnterTransition) = plus(enter)
}

class EnterTransitionImpl(override val data: TransitionData) : EnterTransition()

sealed class ExitTransition {
    abstract val data: TransitionData
}

class ExitTransitionImpl(override val data: TransitionData) : ExitTransition()

data class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 1500f), initialAlpha: Float = 0f): EnterTransition =
    EnterTransitionImpl(TransitionData(fade = Fade(initialAlpha, animationSpec)))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 1500f), targetAlpha: Float = 0f): ExitTransition =
    ExitTransitionImpl(TransitionData(fade = Fade(targetAlpha, animationSpec)))

fun slideInVertically(
    animationSpec: FiniteAnimationSpec<g_2> = spring(stiffness = 1500f),
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransitionImpl(TransitionData(slide = Slide({ g_2(0, initialOffsetY(it.a.toInt())) }, animationSpec)))

// Adapter for Compose animation's enter/exit transitions under their obfuscated names.
package v

import X0.g_2
import X0.i_2
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.Fade
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically

typealias P_2 = Slide
typealias D_2 = ExitTransitionImpl

/** TransitionData's default constructor: a set bit in [mask] takes that parameter's default. */
@Suppress("FunctionName")
fun T_2(fade: Fade?, slide: Slide?, changeSize: Any?, scale: Any?, hold: Boolean, effectsMap: Map<Any?, Any?>?, mask: Int) = TransitionData(
    if (mask and 1 != 0) null else fade,
    if (mask and 2 != 0) null else slide,
    if (mask and 4 != 0) null else changeSize,
    if (mask and 8 != 0) null else scale,
    if (mask and 16 != 0) false else hold,
    if (mask and 32 != 0 || effectsMap == null) emptyMap() else effectsMap,
)

/** A vertical slide's offset: [offsetY] of the content's height, with no sideways movement. */
class c_2(private val offsetY: (Int) -> Any?) : (i_2) -> g_2 {
    override fun invoke(size: i_2) = g_2(0, offsetY(size.a.toInt()) as Int)
}

/**
 * a and b always use the given spec and ignore mask, whereas Compose's default forms swap in their
 * default spring when mask's first bit is set.
 */
object x_2 {
    /** fadeIn with the default initial alpha */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)

    /** fadeOut with the default target alpha */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)

    /** slideInVertically */
    @JvmStatic
    fun c(initialOffsetY: (Int) -> Any?, animationSpec: FiniteAnimationSpec<g_2>): EnterTransition =
        slideInVertically(animationSpec) { initialOffsetY(it) as Int }
}

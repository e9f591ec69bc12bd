// Stand-in for a merged class of Compose helpers (Material 3's Scaffold) under its obfuscated name. Also Kotlin's roundToInt (L).
package M9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import kotlin.math.roundToInt

object a_2 {
    /** The poster grid's cell width: the same as the video grid's (P6.a_2.A), never the wide layout. */
    @JvmStatic
    fun q(padding: Float, composer: Composer, defaults: Int) = P6.a_2.A(padding, false, composer, defaults)

    /** Scaffold, lowered: the top bar first, then the content, then the bottom bar, as they stand on screen. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        modifier: Modifier,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Content gets zero padding, and the snackbar, button, colors and insets are ignored,
        // unlike Material 3's Scaffold, which pads content clear of its bars.
        composer.element(modifier.clickAction) {
            invokeComposable(topBar)
            // A composable lambda holder is a Function2 too, which a cast to Function3 rejects.
            if (content is ComposableLambda) content(PaddingValues(), composer, 0)
            else (content as Function3<Any?, Composer, Int, Any?>)(PaddingValues(), composer, 0)
            invokeComposable(bottomBar)
        }
    }

    /** Kotlin's Double.roundToInt under the same obfuscated class. */
    @JvmStatic
    fun L(x: Double): Int = x.roundToInt()
}

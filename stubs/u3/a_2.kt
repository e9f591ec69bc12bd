// Adapter for Compose animation's AnimatedContent helpers and a loading indicator under their obfuscated names.
package u3

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose

object a_2 {
    /** togetherWith */
    @JvmStatic
    fun X(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** The loading indicator, lowered with its arguments first: an element that shows no text. */
    @JvmStatic
    fun e(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
        // An empty element is added and the modifier is ignored, unlike a real loading indicator,
        // which is drawn.
        composer.element(null) {}
    }

    /** awaitClose(block), lowered: takes the caller's continuation and may return COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(scope: kotlinx.coroutines.channels.ProducerScope<*>, block: () -> Unit, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { scope.awaitClose(block) }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}

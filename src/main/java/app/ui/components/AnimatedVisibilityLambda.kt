/*
 * A three-argument function object whose `kind` picks one of three composable bodies. Kinds 0 and
 * 1 draw the back and forward icon buttons, with start or end padding. Each one remembers a
 * `ContentAction` built from the coroutine scope in `onClick`, the `CarouselState` in `route` and
 * the kind number. Both return Unit. Any other kind treats `onClick` as a modifier factory and
 * applies it to the incoming modifier, with `route` as the extra argument, and returns the
 * resulting Modifier. `p2` must be a Composer for every kind, while `p1` and `p3` are read only by
 * that last branch.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kids.ui.renderIconResourceButton
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class AnimatedVisibilityLambda(
    @JvmField val kind: Int,
    @JvmField val onClick: Any?,
    @JvmField val route: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val modifier = Modifier.padding(start = 8.dp)
                composer.startReplaceGroup(1711615676)
                val scope = onClick as CoroutineScope
                val state = route as CarouselState
                // `or` evaluates both `changed` calls. Each call compares and records its value in
                // the composition slots, so a short-circuit would skip recording the state and
                // misalign later reads.
                val changed = composer.changed(scope) or composer.changed(state)
                var action = composer.rememberedValue()
                // `Composer.Empty` marks a slot that was never written, so the first composition
                // always builds the action. Later compositions reuse the cached one unless the
                // scope or state changed.
                if (changed || action === Composer.Empty) {
                    action = ContentAction(scope, state, 0)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                renderIconResourceButton(
                    action as () -> Unit,
                    2131231420,
                    "Zurück",
                    modifier,
                    false,
                    null,
                    0L,
                    null,
                    null,
                    composer,
                    3504,
                )
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val modifier = Modifier.padding(end = 8.dp)
                composer.startReplaceGroup(1711635931)
                val scope = onClick as CoroutineScope
                val state = route as CarouselState
                val changed = composer.changed(scope) or composer.changed(state)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Empty) {
                    // Kind 1 mirrors kind 0, passing 1 to `ContentAction` so the same class serves
                    // the forward direction.
                    action = ContentAction(scope, state, 1)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                renderIconResourceButton(
                    action as () -> Unit,
                    2131231422,
                    "Weiter",
                    modifier,
                    false,
                    null,
                    0L,
                    null,
                    null,
                    composer,
                    3504,
                )
                return Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceGroup(21402249)
                val factory = onClick as (Modifier, Any?, Composer, Int) -> Modifier
                // Masking with 0xe keeps bits 1 to 3 of the incoming changed flags and clears bit
                // 0. For example, 0x17 becomes 0x6 before it reaches the factory.
                val result = factory(modifier, route, composer, changed and 0xe)
                composer.endReplaceGroup()
                return result
            }
        }
    }
}

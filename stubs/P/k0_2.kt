// Stand-in for Material 3's Button under its obfuscated name: one element that holds the click while enabled and runs its row content.
package P

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Shape, colors, elevation, border, padding and interaction source are ignored; Material 3's
 * Button draws and sizes itself with them.
 */
object k0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content), lowered */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: m_2,
        elevation: r_2?,
        border: Any?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        interactionSource: A.j_2?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        // A disabled button takes no clicks, so it doesn't hand on the modifier's either.
        composer.element(if (enabled) ({ onClick(); Unit }) else null) {
            // A composable lambda holder is a Function2 too, which a cast to Function3 rejects.
            if (content is ComposableLambda) content(RowScopeInstance, composer, 0)
            else (content as Function3<Any?, Composer, Int, Any?>)(RowScopeInstance, composer, 0)
        }
    }
}

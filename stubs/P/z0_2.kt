// Stand-in for Material's Surface under its obfuscated name: runs its content as one element.
package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction

/**
 * Shape, colors and elevation are ignored; Material's Surface paints with them.
 */
object z0_2 {
    @JvmStatic
    fun a(
        modifier: Modifier = Modifier,
        shape: Any? = null,
        color: Long = 0L,
        contentColor: Long = 0L,
        tonalElevation: Float = 0f,
        content: Any,
        composer: Composer? = null,
        changed: Int = 0,
        defaults: Int = 0,
    ) {
        val current = composer ?: Composer.current
        current.element(modifier.clickAction) { invokeComposable(content) }
    }
}

// Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content) under the made-up name the Java files use: the stand-in draws no colours, so it runs its content.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object ThemeWrapper {
    @JvmStatic
    fun wrap(colorScheme: ColorPalette, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(content)
}

/*
 * Maps each ButtonSize to its content padding from OrfDimensions and wraps it in a ButtonSpec; the
 * when lists every size with no else branch, so a new ButtonSize stops this from compiling until
 * it gets a padding.
 */
package sizing

import androidx.compose.foundation.layout.PaddingValues
import app.compose.button.ButtonSize
import app.ui.compose.OrfDimensions

/** What a button of one size is laid out with. */
class ButtonSpec(val contentPadding: PaddingValues)

/** The button sizes' specs, read from the design system's dimensions. */
class ButtonSizing(private val dimensions: OrfDimensions) {
    fun specFor(size: ButtonSize): ButtonSpec {
        val padding = when (size) {
            ButtonSize.Small -> dimensions.buttonContentPaddingSmall
            ButtonSize.Medium -> dimensions.buttonContentPaddingMedium
            ButtonSize.Large -> dimensions.buttonContentPaddingLarge
        }
        // Every layout.Orientation is a PaddingValues.
        return ButtonSpec(padding as PaddingValues)
    }
}

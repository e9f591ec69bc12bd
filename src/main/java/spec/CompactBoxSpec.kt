/*
 * Picks the icon-to-text spacing for a ButtonSize from OrfDimensions and wraps the value in a Dp;
 * the when has no else branch, so every ButtonSize needs a matching dimension.
 */
package spec

import androidx.compose.ui.unit.Dp
import app.compose.button.ButtonSize
import app.ui.compose.OrfDimensions

object CompactBoxSpec {
    /** The space between a button's icon and its text, for the button's size. */
    fun iconSpacing(dimensions: OrfDimensions, size: ButtonSize): Dp = Dp(
        when (size) {
            ButtonSize.Small -> dimensions.buttonIconSpacingSmall
            ButtonSize.Medium -> dimensions.buttonIconSpacingMedium
            ButtonSize.Large -> dimensions.buttonIconSpacingLarge
        }
    )
}

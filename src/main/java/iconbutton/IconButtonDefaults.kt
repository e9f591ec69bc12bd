/*
 * Supplies icon button defaults from the current composition: Large as the default size, a colour
 * set built from the current content colours, and per-size touch and icon dimensions from the
 * current app dimensions. Each size lookup is a when expression over four sizes, so a new size
 * needs a branch in each.
 */
package iconbutton

import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppDimensions
import app.ui.compose.ContentColors

object IconButtonDefaults {


    val defaultSize = IconButtonSize.Large

    // Created once and cached on the current colours.
    @Composable
    @ReadOnlyComposable
    fun iconButtonColors(): IconToggleButtonColors {
        // The colour set is stored on the ContentColors instance itself. The first call builds it
        // from six of that instance's colours, and later calls return the same object; a different
        // ContentColors instance builds its own.
        val colors = ContentColors.current
        return colors.cachedIconButtonColors
            ?: IconToggleButtonColors(
                colors.primary,
                colors.secondary,
                colors.tertiary,
                colors.background
                , colors.surface, colors.border
            ).also {
            colors.cachedIconButtonColors = it
        }
    }

    /**
     * Returns the touch-target dimension for the size rather than a Shape; for example, Medium
     * gives iconButtonMediumTouchSize.
     */
    @Composable
    fun iconButtonShape(iconButtonSize: IconButtonSize) = when(iconButtonSize){
        IconButtonSize.Large -> AppDimensions.current.iconButtonLargeTouchSize
        IconButtonSize.Medium -> AppDimensions.current.iconButtonMediumTouchSize
        IconButtonSize.Small -> AppDimensions.current.iconButtonSmallTouchSize
        IconButtonSize.ExtraSmall -> AppDimensions.current.iconButtonExtraSmallTouchSize
    }
    /**
     * Same lookup for the checked state, using the toggle-button touch sizes; for example, Small
     * gives iconToggleButtonSmallTouchSize.
     */
    @Composable
    fun checkedIconButtonShape(iconButtonSize: IconButtonSize) = when(iconButtonSize){
        IconButtonSize.Large -> AppDimensions.current.iconToggleButtonLargeTouchSize
        IconButtonSize.Medium -> AppDimensions.current.iconToggleButtonMediumTouchSize
        IconButtonSize.Small -> AppDimensions.current.iconToggleButtonSmallTouchSize
        IconButtonSize.ExtraSmall -> AppDimensions.current.iconToggleButtonExtraSmallTouchSize
    }
    /**
     * Returns the toggle-button icon dimension for the size rather than a colour; for example,
     * ExtraSmall gives iconToggleButtonExtraSmallIconSize.
     */
    @Composable
    fun iconButtonContentColor(iconButtonSize: IconButtonSize) = when(iconButtonSize){
        IconButtonSize.Large -> AppDimensions.current.iconToggleButtonLargeIconSize
        IconButtonSize.Medium -> AppDimensions.current.iconToggleButtonMediumIconSize
        IconButtonSize.Small -> AppDimensions.current.iconToggleButtonSmallIconSize
        IconButtonSize.ExtraSmall -> AppDimensions.current.iconToggleButtonExtraSmallIconSize
    }
}

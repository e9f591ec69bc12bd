/*
 * Twelve packed color longs for the app's scheme, plus a default built from the design system's
 * color objects. AppFrame falls back to that default and passes the scheme on as both the content
 * color local and the kids surface color.
 */
package app.ui.compose

import ui.theme.color.BackgroundColors
import ui.theme.color.ErrorColors
import ui.theme.color.OnSurfaceColors
import ui.theme.color.PrimaryColors
import ui.theme.color.SecondaryColors
import ui.theme.color.SurfaceColors

/**
 * The app's color scheme as packed color values. 16L is the unspecified color, for which
 * contentColorFor falls back to the current content color.
 */
data class AppColors(
    val primary: Long,
    val onPrimary: Long,
    val secondary: Long,
    val onSecondary: Long,
    val error: Long,
    val onError: Long,
    val errorContainer: Long,
    val surface: Long,
    val onSurface: Long,
    val surfaceVariant: Long,
    val background: Long,
    val backgroundVariant: Long,
) {
    companion object {
        /**
         * onPrimary, onSecondary and onError are left unspecified (16L), so their content color
         * comes from the surrounding one. errorContainer reuses the error color. surface takes the
         * surface tint, and surfaceVariant the dim surface.
         */
        val Default = AppColors(
            primary = PrimaryColors.primary,
            onPrimary = 16L,
            secondary = SecondaryColors.secondary,
            onSecondary = 16L,
            error = ErrorColors.error,
            onError = 16L,
            errorContainer = ErrorColors.error,
            surface = SurfaceColors.surfaceTint,
            onSurface = OnSurfaceColors.onSurface,
            surfaceVariant = SurfaceColors.surfaceDim,
            background = BackgroundColors.background,
            backgroundVariant = BackgroundColors.backgroundSecondary,
        )
    }
}

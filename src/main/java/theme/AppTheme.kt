package theme

import ui.theme.color.BackgroundColors

/** The theme values read outside composition. */
object AppTheme {
    /** Dark blue bars, so the forced dark bar style's light icons stay readable. */
    val colors = AppColors(AppColorScheme(barColor = BackgroundColors.backgroundSecondary))
}

/*
 * A minimal theme: a single primary color, wrapped in a colors class inside a theme class and
 * provided statically, so reading it does not subscribe to changes.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colors the app's own parts take from the theme. */
class AppThemeColors(val primary: Color)

class AppTheme(val colors: AppThemeColors)

/** The app's theme; the kids' orange unless a screen provides another. */
val LocalAppTheme: ProvidableCompositionLocal<AppTheme> =
    staticCompositionLocalOf { AppTheme(AppThemeColors(primary = Color(0xFFFF7A00))) }

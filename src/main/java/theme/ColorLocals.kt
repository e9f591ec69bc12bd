/*
 * Exposes AppColors as a static composition local whose fallback, AppTheme.colors, is read when no
 * provider above sets it.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorLocals {
    /** The app's colors; the theme's unless a screen provides others. */
    val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppTheme.colors }
}

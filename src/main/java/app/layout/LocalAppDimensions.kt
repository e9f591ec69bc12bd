/*
 * Gives composables shared layout dimensions through a static composition local that has a
 * fallback value.
 */
package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Layout dimensions read across screens. bottomBarHeight is the room the home screen's bottom bar
 * keeps at its two ends, outside the outer tabs.
 */
class AppDimensions(val bottomBarHeight: Dp)

/**
 * Read without a provider, this gives a bottomBarHeight of 16.dp. Because it is static, providing
 * a new value recomposes everything beneath it.
 */
val LocalAppDimensions: ProvidableCompositionLocal<AppDimensions> =
    staticCompositionLocalOf { AppDimensions(bottomBarHeight = 16.dp) }

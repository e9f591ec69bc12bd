/*
 * Declares the lane components' colour scheme and shapes as static composition locals with
 * defaults; contentColorFor maps a background to its content colour using the current scheme.
 */
package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The colors the lane components draw with, each surface with its content color. */
class KidsColorScheme(val surface: Color, val onSurface: Color, val primary: Color, val onPrimary: Color)

class KidsShapes(val circle: Shape)

val LocalKidsColorScheme = staticCompositionLocalOf {
    KidsColorScheme(
        surface = Color(0xFF0A1E3C),
        onSurface = Color.White,
        primary = Color(0xFFFFD400),
        onPrimary = Color(0xFF0A1E3C)
    )
}

val LocalKidsShapes = staticCompositionLocalOf { KidsShapes(circle = CircleShape) }

/** The content color that goes with a scheme color; any other color keeps the current content color. */
@Composable
fun contentColorFor(backgroundColor: Color): Color {
    val scheme = LocalKidsColorScheme.current
    // Colours match by value: a background equal to scheme.primary gets onPrimary, while any other
    // shade, however close, falls through to LocalContentColor; if surface and primary were equal,
    // the surface branch would win.
    return when (backgroundColor) {
        scheme.surface -> scheme.onSurface
        scheme.primary -> scheme.onPrimary
        else -> LocalContentColor.current
    }
}

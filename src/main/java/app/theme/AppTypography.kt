/*
 * The app's fallback text styles, both 12 sp, made available through a static composition local.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's own text styles next to the design system's: small print and the bottom bar labels. */
class AppTypography(val caption: TextStyle, val labelStyle: TextStyle)

/**
 * The default, used when no provider is present. labelStyle differs from caption only by its
 * Medium weight.
 */
val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(
        caption = TextStyle(fontSize = 12.sp),
        labelStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    )
}

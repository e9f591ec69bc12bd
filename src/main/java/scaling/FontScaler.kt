/*
 * Caps the system font scale per text style: a scale of 2.0 becomes 1.3 for title-sized or larger
 * styles and 1.5 for smaller ones, while 1.2 passes through unchanged.
 */
package scaling

import androidx.compose.ui.text.TextStyle
import typography.KidsTypography

/** Limits how far the system font scale may grow a text, so lane texts keep fitting. */
class FontScaler(val maxFontScale: Float) {
    fun scale(fontScale: Float): Float = fontScale.coerceAtMost(maxFontScale)
}

/** Texts as large as the title style or larger grow less than body texts. */
fun fontScaler(typography: KidsTypography, style: TextStyle): FontScaler =
    FontScaler(if (style.fontSize >= typography.title.fontSize) 1.3f else 1.5f)

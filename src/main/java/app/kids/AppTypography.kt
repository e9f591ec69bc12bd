/*
 * Defines the app's text setup: two font families loaded from bundled resources, a composition
 * local with a default factory, and a typography that copies the defaults. That typography
 * replaces the three title styles, the body style and the text transformations. Fonts are found by
 * name through a lookup that knows three names and throws for any other, so every style here must
 * use one of them.
 */
package app.kids

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.providers.DefaultValueFactory
import app.theme.defaultTypography
import app.theme2.MelloMediumSmall
import app.theme2.MelloSmall
import app.theme2.MelloXSmall
import app.ui.compose.AppTypefaces
import app.kids.AppTypography
import typography.TextTransformations

/**
 * These must stay above appTypography, because top-level properties initialize in declaration
 * order and fontByName reads them while that value is built.
 */
val melloFont = FontFamily(Font(R.font.mello_variable))
val melloCondensedFont = FontFamily(Font(R.font.mello_cond_regular))

val LocalThemeValue = compositionLocalOf(structuralEqualityPolicy(), DefaultValueFactory(20))

/**
 * Built once, when the file's top-level properties initialize; a style that names an unsupported
 * font throws here and fails that initialization.
 */
val appTypography: AppTypography = run {
    val base = defaultTypography
    val none = TextTransformations.None
    val transformations = TextTransformations(none, none, none)
    // The line height is 1.4 times the 18 sp font size.
    val bodyStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontByName("ORF Universal Basic TX"),
        letterSpacing = (-0.18).sp,
        lineHeight = 25.2.sp
    )
    // Each title style sets its line height equal to its font size.
    val smallTitle = TextStyle(
        fontSize = 20.sp,
        fontFamily = fontByName(MelloXSmall.fontName),
        letterSpacing = 0.4.sp,
        lineHeight = 20.sp
    )
    val mediumTitle = TextStyle(
        fontSize = 24.sp,
        fontFamily = fontByName(MelloSmall.fontName),
        letterSpacing = 0.4.sp,
        lineHeight = 24.sp
    )
    val largeTitle = TextStyle(
        fontSize = 26.sp,
        fontFamily = fontByName(MelloMediumSmall.fontName),
        letterSpacing = 0.5.sp,
        lineHeight = 26.sp
    )
    base.copy(
        titleSmall = smallTitle,
        titleMedium = mediumTitle,
        titleLarge = largeTitle,
        body = bodyStyle,
        textTransformations = transformations
    )
}

/**
 * Map a font name to a [FontFamily].
 */
fun fontByName(font: String): FontFamily = when (font) {
    "Mello" -> melloFont
    "Mello Condensed" -> melloCondensedFont
    "ORF Universal Basic TX" -> AppTypefaces.basicTypeface
    else -> error("Unsupported font $font requested.")
}

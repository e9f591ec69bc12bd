// Stand-in for Compose UI's text style and its parts: the values are kept, nothing is measured.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * lineHeight and letterSpacing are floats here, not TextUnits as in Compose.
 */
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val lineHeight: Float = Float.NaN,
    val textAlign: TextAlign? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: Float = Float.NaN,
) {
    /** The Java form: packed color and text units, the design system's weight and style adapters. */
    constructor(
        color: Long, fontSize: Long, fontWeight: app.adapters.WeightValue?, fontStyle: app.adapters.FontStyleValue?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: Long, lineBreak: Int, hyphens: Int, defaults: Int,
    ) : this(packedColor(color, defaults), TextUnit(packedTextUnit(fontSize)), fontWeight?.fontWeight, fontStyle?.fontStyle, fontFamily,
        packedTextUnit(lineHeight), fontFeatureSettings = fontFeatureSettings, letterSpacing = packedTextUnit(letterSpacing))

    /**
     * copy ignores the weight, style, alignment and line height style it is given, and the packed
     * constructor ignores alignment, line break and hyphens; Compose applies them all.
     */
    companion object {
        val Default = TextStyle()

        /** copy's Java form: each specified text unit replaces the style's; the nulls leave those parts as they are. */
        @JvmStatic
        fun copy(
            style: TextStyle, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long,
            textAlign: Any?, lineHeightStyle: Any?, defaults: Int,
        ): TextStyle = style.copy(
            fontSize = packedTextUnit(fontSize).takeUnless { it.isNaN() }?.let(::TextUnit) ?: style.fontSize,
            letterSpacing = packedTextUnit(letterSpacing).takeUnless { it.isNaN() } ?: style.letterSpacing,
            lineHeight = packedTextUnit(lineHeight).takeUnless { it.isNaN() } ?: style.lineHeight,
        )
    }
}

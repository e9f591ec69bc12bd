// Stand-in for Compose UI's text style and its parts: the values are kept, nothing is measured.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: Float = Float.NaN,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val lineHeight: Float = Float.NaN,
    val textAlign: TextAlign? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val fontFeatureSettings: String? = null,
) {
    /** The Java form: packed color and text units, the design system's weight and style adapters. */
    constructor(
        color: Long, fontSize: Long, fontWeight: app.adapters.WeightValue?, fontStyle: app.adapters.FontStyleValue?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: Long, lineBreak: Int, hyphens: Int, defaults: Int,
    ) : this(packedColor(color, defaults), packedTextUnit(fontSize), fontWeight?.fontWeight, fontStyle?.fontStyle, fontFamily,
        packedTextUnit(lineHeight), fontFeatureSettings = fontFeatureSettings)

    companion object {
        val Default = TextStyle()
    }
}

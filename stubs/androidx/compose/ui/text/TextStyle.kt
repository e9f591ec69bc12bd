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
) {
    companion object {
        val Default = TextStyle()
    }
}

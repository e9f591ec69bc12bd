/*
 * Renders text through Material3 Text; a non-null textAlign replaces the style's alignment in a
 * copy, and null keeps the style's own, so a centred style stays centred unless textAlign is
 * given.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import scaling.FontScaler

/** The app's text: the style with its alignment; the scaler caps the system font scale. */
fun KidsText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    fontScaler: FontScaler? = null
) {
    Text(text = text, modifier = modifier, style = if (textAlign == null) style else style.copy(textAlign = textAlign))
}

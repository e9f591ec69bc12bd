package text

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import scaling.FontScaler

/** The app's text: the style with its alignment, line limit and overflow; the scaler caps the system font scale. */
fun KidsText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    fontScaler: FontScaler? = null
) {
    // A size in sp grows with the system font scale; the scaler caps how far it may grow.
    val scaled = fontScaler?.let {
        val fontScale = LocalContext.current.resources.configuration.fontScale
        style.copy(fontSize = TextUnit(style.fontSize.value * it.scale(fontScale) / fontScale))
    } ?: style
    Text(text = text, modifier = modifier, maxLines = maxLines, overflow = overflow, style = if (textAlign == null) scaled else scaled.copy(textAlign = textAlign))
}

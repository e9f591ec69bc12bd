/*
 * Forwards text, modifier, style and onTextLayout unchanged to Material3 Text; the default
 * onTextLayout is an empty lambda, so callers that don't need the layout can pass nothing.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * The design system's text in the given style. onTextLayout is for the caller to learn the laid out
 * lines; it is passed on to the inner text, which calls it once the text is laid out.
 */
@Composable
fun OrfText(text: String, modifier: Modifier = Modifier, style: TextStyle, onTextLayout: (TextLayoutResult) -> Unit = {}) {
    Text(text = text, modifier = modifier, style = style, onTextLayout = onTextLayout)
}

// Stand-in for Material 3's Text with an alignment and LocalTextStyle: the text is shown as it is; nothing is laid out.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

fun Text(text: String, modifier: Modifier = Modifier, textAlign: TextAlign?, maxLines: Int = Int.MAX_VALUE, style: Any? = null) =
    Text(text, modifier, style)

/** The text style that Text takes when it is given none. */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }

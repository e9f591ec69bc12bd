// Stand-in for Material 3's Text with a line limit: the whole text is kept; nothing is laid out.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

fun Text(text: String, modifier: Modifier = Modifier, maxLines: Int, overflow: TextOverflow = TextOverflow.Clip, style: Any? = null) =
    Text(text, modifier, style)

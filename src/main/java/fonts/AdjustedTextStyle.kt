package fonts

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A style without a color of its own takes the current content color. */
@Composable
fun adjustedTextStyle(style: TextStyle): TextStyle =
    if (style.color == Color.Unspecified) style.copy(color = LocalContentColor.current) else style

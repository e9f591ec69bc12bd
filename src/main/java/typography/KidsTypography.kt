package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The text styles of the lane components. */
class KidsTypography(val title: TextStyle, val body: TextStyle, val label: TextStyle)

val LocalKidsTypography = staticCompositionLocalOf {
    KidsTypography(
        title = TextStyle(fontSize = 20f, fontWeight = FontWeight.Bold),
        body = TextStyle(fontSize = 16f),
        label = TextStyle(fontSize = 14f, fontWeight = FontWeight.Medium)
    )
}

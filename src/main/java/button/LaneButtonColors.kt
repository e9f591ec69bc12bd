package button

import androidx.compose.ui.graphics.Color

/** Colors of a lane button: its container and the content drawn on it. */
data class LaneButtonColors(val container: Color, val content: Color)

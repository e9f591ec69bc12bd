package indicator

import androidx.compose.ui.graphics.Color

/** The red of the dot that marks live content. */
val LiveIndicatorColor = Color(0xFFE3000F)

// Adapter for Compose foundation's PaddingValues(start, top, end, bottom) under a made-up name, for Java callers (dp as plain floats).
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

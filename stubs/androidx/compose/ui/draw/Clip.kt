// Stand-in for Compose UI's clip and background modifiers: kept as layout elements, nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout

fun Modifier.clip(shape: Shape): Modifier = layout("clip", shape)

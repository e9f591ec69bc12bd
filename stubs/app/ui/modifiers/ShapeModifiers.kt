// Adapter: Compose UI's clip(shape) under the made-up name the files use (the one modifier that takes a shape alone).
package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun Modifier.applyShape(shape: Shape): Modifier = clip(shape)

// Adapter for Compose foundation's background(color, shape) under its obfuscated name.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object a_2 {
    /** background(color, shape); the color packed as Compose packs it */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.layout("background", color, shape)
}

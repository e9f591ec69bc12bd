// Adapter for Compose foundation's background(color, shape) under its obfuscated name; also its interaction-source modifier (f).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object a_2 {
    /** background(color, shape); the color packed as Compose packs it */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.layout("background", color, shape)

    /** A modifier given an interaction source and the enabled flag (hoverable takes these two): no pointer hovers here, so it is kept, not acted on. */
    @JvmStatic
    fun f(modifier: Modifier, interactionSource: A.j_2?, enabled: Boolean): Modifier = modifier.layout("f", interactionSource, enabled)
}

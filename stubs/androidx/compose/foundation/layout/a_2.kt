// Adapter for Compose foundation's padding modifiers under their obfuscated facade name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** PaddingValues(horizontal, vertical) with its defaults mask: bit 1 leaves horizontal, bit 2 vertical at 0 dp. */
    @JvmStatic
    fun a(horizontal: Float, mask: Int): PaddingValues {
        val h = if ((mask and 1) != 0) 0f else horizontal
        return PaddingValues(h.dp, 0.dp, h.dp, 0.dp)
    }
}

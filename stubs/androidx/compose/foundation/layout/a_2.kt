// Adapter for Compose foundation's padding modifiers under their obfuscated facade name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}

// Adapter for Compose foundation's window-insets padding under its obfuscated name: a is a one-argument inset padding (navigation bars); the host has no insets, so it only marks the modifier.
package B

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object C_2 {
    fun a(modifier: Modifier): Modifier = modifier.layout("navigationBarsPadding")
}

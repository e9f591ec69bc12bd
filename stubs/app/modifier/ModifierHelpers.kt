// Adapter for Compose foundation's verticalScroll under the made-up name the live screen uses, with its obfuscated ScrollState (x.r0_2); nothing scrolls here.
package app.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout
import x.r0_2

object ModifierHelpers {
    fun applyPredicate(modifier: Modifier, state: r0_2): Modifier = modifier.layout("verticalScroll", state)
}

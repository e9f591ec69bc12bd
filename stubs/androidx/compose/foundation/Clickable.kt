// Stand-in for Compose foundation's clickable modifier: the element keeps its click for the texts inside it.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/**
 * Ignores interactionSource and indication; Compose draws press feedback.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Any? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = if (enabled) with(ClickElement(onClick)) else this

// Stand-in for Compose foundation's background modifier, Image and opt-in marker.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout

@RequiresOptIn
annotation class ExperimentalFoundationApi

fun Modifier.background(color: Color): Modifier = layout("background", color)

/** An image shows no text; it is kept as one element. */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    // The painter is ignored; Compose's Image draws it.
    Composer.current.element(modifier.clickAction) {}
}

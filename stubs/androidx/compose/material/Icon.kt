// Stand-in for Compose Material's Icon: an icon shows no text; it is kept as one element.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.graphics.painter.Painter

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    // The painter is ignored; Compose draws it.
    Composer.current.element(modifier.clickAction) {}
}

// Stand-in for Material's Icon(painter), lowered: an icon shows no text; it is kept as one element.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.graphics.painter.Painter

fun PainterIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
    // Drops contentDescription and tint, which Material's Icon applies.
    composer.element(modifier.clickAction) {}
}

// Stand-in for Material 3's Icon and IconButtonDefaults: an icon is an element that shows no text; button colours are kept.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    // Painter and contentDescription are ignored; Compose draws one and reports the other to
    // accessibility.
    Composer.current.element(modifier.clickAction) {}
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    Composer.current.element(modifier.clickAction) {}
}

data class IconButtonColors(val containerColor: Color, val contentColor: Color)

object IconButtonDefaults {
    fun iconButtonColors(containerColor: Color, contentColor: Color) = IconButtonColors(containerColor, contentColor)
}

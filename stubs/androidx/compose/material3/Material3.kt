// Stand-in for Compose Material 3: Text shows its text; bars and scaffold run their slots in order.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.selection.selectedMark
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.clickAction

/** Nothing is laid out here, so [onTextLayout] is never called. */
fun Text(text: String, modifier: Modifier = Modifier, style: Any? = null, onTextLayout: (TextLayoutResult) -> Unit = {}) {
    val selected = modifier.selectedMark
    if (selected == null) Composer.current.text(text, modifier.clickAction)
    else Composer.current.element(modifier.clickAction, selected) { Composer.current.text(text, null) }
}

fun NavigationBar(modifier: Modifier = Modifier, containerColor: Long = 0L, content: RowScope.() -> Unit) {
    Composer.current.element(modifier.clickAction) { RowScopeInstance.content() }
}

/** The content comes first, then the bottom bar, as they stand on screen. */
fun Scaffold(modifier: Modifier = Modifier, bottomBar: () -> Unit = {}, content: (PaddingValues) -> Unit) {
    Composer.current.element(modifier.clickAction) {
        // Always zero padding; Compose's Scaffold passes padding that keeps content clear of the
        // bottom bar and insets.
        content(PaddingValues())
        bottomBar()
    }
}

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }

/** The ripple shown when pressed; nothing is drawn here. */
class Ripple(val bounded: Boolean)

fun ripple(bounded: Boolean = true): Ripple = Ripple(bounded)

// Adapter for Compose UI's drawBehind modifier under its obfuscated facade name; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object a_2 {
    /** Modifier.drawBehind(onDraw) */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.layout("drawBehind", onDraw)
}

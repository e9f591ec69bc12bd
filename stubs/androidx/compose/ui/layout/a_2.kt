// Adapter for Compose UI's onSizeChanged modifier under its obfuscated facade name.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object a_2 {
    /** Modifier.onSizeChanged(onSizeChanged): the stand-in lays nothing out, so the size is never reported. */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (Any?) -> Unit): Modifier = modifier.layout("onSizeChanged", onSizeChanged)
}

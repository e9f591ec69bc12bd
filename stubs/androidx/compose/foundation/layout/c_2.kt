// Adapter for Compose foundation's size modifiers under their obfuscated facade name; sizes come as plain dp values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.layout("fillMaxWidth", fraction)

    /** height(height) */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** widthIn(max = max) */
    @JvmStatic
    fun l(modifier: Modifier, max: Float): Modifier = modifier.layout("widthIn", null, max.dp)

    /** fillMaxWidth() */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

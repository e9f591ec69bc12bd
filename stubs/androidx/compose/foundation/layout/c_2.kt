// Adapter for Compose foundation's size modifiers under their obfuscated facade name; sizes come as plain dp values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxSize() */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** widthIn(min, max); mask bit 1 leaves min unspecified, bit 2 max */
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.layout("widthIn", if ((mask and 1) != 0) null else min.dp, if ((mask and 2) != 0) null else max.dp)

    /** fillMaxSize() as a ready element (GUESS: which of the fill elements the field is isn't told; the overlay preview fills its box) */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.layout("fillMaxWidth", fraction)

    /** height(height) */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** A size element given as a bare int (the faded top bar's 48); kept, not measured. */
    @JvmStatic
    fun h(value: Int): Modifier = Modifier.layout("h", value)

    /** widthIn(max = max) */
    @JvmStatic
    fun l(modifier: Modifier, max: Float): Modifier = modifier.layout("widthIn", null, max.dp)

    /** fillMaxWidth() */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** A size modifier given two dp values (which of the two-value size modifiers isn't told; the button passes one value twice); kept, not measured. */
    @JvmStatic
    fun d(modifier: Modifier, first: Float, second: Float): Modifier = modifier.layout("d", first.dp, second.dp)
}

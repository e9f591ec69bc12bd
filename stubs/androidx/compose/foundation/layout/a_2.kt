// Adapter for Compose foundation's padding modifiers under their obfuscated facade name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(horizontal, vertical); mask bit 1 leaves horizontal at 0, bit 2 vertical */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier {
        val h = if ((mask and 1) != 0) 0f else horizontal
        val v = if ((mask and 2) != 0) 0f else vertical
        return modifier.padding(h.dp, v.dp, h.dp, v.dp)
    }

    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** PaddingValues(horizontal, vertical) with its defaults mask: bit 1 leaves horizontal, bit 2 vertical at 0 dp. */
    @JvmStatic
    fun a(horizontal: Float, mask: Int): PaddingValues {
        val h = if ((mask and 1) != 0) 0f else horizontal
        return PaddingValues(h.dp, 0.dp, h.dp, 0.dp)
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask: a set bit (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        (if ((mask and 1) != 0) 0f else start).dp, (if ((mask and 2) != 0) 0f else top).dp,
        (if ((mask and 4) != 0) 0f else end).dp, (if ((mask and 8) != 0) 0f else bottom).dp,
    )

    /** PaddingValues.calculateStartPadding(layoutDirection), in dp */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    /** PaddingValues.calculateEndPadding(layoutDirection), in dp */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** Modifier.padding(all) */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

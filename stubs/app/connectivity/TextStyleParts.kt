// Adapter: the Compose stand-in's TextStyle read as the lowered SpanStyle (a) and ParagraphStyle (b) that app.connectivity.AppUtils interpolates (extensions in the caller's package).
package app.connectivity

import androidx.compose.ui.text.TextStyle

/**
 * Packs every set value as sp, so em sizes from the TextStyle come out as sp.
 */
private fun packUnit(value: Float): Long =
    if (value.isNaN()) 0L else 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** spanStyle */
internal val TextStyle.a: M0.B_2
    get() = M0.B_2(
        if (color.value == 16L) W0.l.a else W0.c_2((color.value and 0xFFFFFFFFL) shl 32),
        packUnit(fontSize.value), fontWeight?.let { Q0.C_2(it.weight) }, fontStyle?.let { Q0.v_2(it.value) }, null,
        fontFamily, fontFeatureSettings, packUnit(letterSpacing), null, null, null, 16L, null, null, null, null,
    )

/** paragraphStyle */
internal val TextStyle.b: M0.s
    get() = M0.s(textAlign?.value ?: 0, 0, packUnit(lineHeight), null, null, lineHeightStyle, 0, 0, null)

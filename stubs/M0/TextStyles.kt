// Stand-in for Compose UI text's TextStyle, ParagraphStyle, their platform styles, the style lerp helpers and the measured paragraph under their obfuscated names; text units are packed as Compose packs them (type in bits 32-39, value in the low 32).
package M0

/** TextStyle is the Compose stand-in's; the lowered code names it J_2. */
typealias J_2 = androidx.compose.ui.text.TextStyle

/** TextStyle(spanStyle, paragraphStyle): the parts the stand-in's TextStyle keeps. */
fun J_2(span: B_2, paragraph: s): androidx.compose.ui.text.TextStyle {
    fun unit(packed: Long): Float = if ((packed ushr 32) == 0L) Float.NaN else Float.fromBits(packed.toInt())
    val color = span.a.b()
    // Only these fields carry over, unlike Compose's TextStyle(spanStyle, paragraphStyle), which
    // keeps every field of both styles.
    return androidx.compose.ui.text.TextStyle(
        color = if (color == 16L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color ushr 32),
        fontSize = androidx.compose.ui.unit.TextUnit(unit(span.b)),
        fontWeight = span.c?.let { androidx.compose.ui.text.font.FontWeight(it.h) },
        fontStyle = span.d?.let { androidx.compose.ui.text.font.FontStyle(it.a) },
        fontFamily = span.f as androidx.compose.ui.text.font.FontFamily?,
        lineHeight = unit(paragraph.c),
        textAlign = if (paragraph.a == 0) null else androidx.compose.ui.text.style.TextAlign(paragraph.a),
        lineHeightStyle = paragraph.f,
        fontFeatureSettings = span.g,
        letterSpacing = unit(span.h),
    )
}

/** ParagraphStyle */
class s(
    /** textAlign */
    @JvmField val a: Int,
    /** textDirection */
    @JvmField val b: Int,
    /** lineHeight */
    @JvmField val c: Long,
    /** textIndent */
    @JvmField val d: W0.p_2?,
    /** platformStyle */
    @JvmField val e: u_2?,
    /** lineHeightStyle */
    @JvmField val f: W0.g_2?,
    /** lineBreak */
    @JvmField val g: Int,
    /** hyphens */
    @JvmField val h: Int,
    /** textMotion */
    @JvmField val i: W0.q_2?,
)

/** PlatformParagraphStyle: includeFontPadding. */
class u_2(@JvmField val a: Boolean) {
    companion object {
        /** Default */
        @JvmField
        val b = u_2(false)
    }
}

/** PlatformSpanStyle */
class v_2 {
    companion object {
        /** Default */
        @JvmField
        val a = v_2()
    }
}

/** The emoji support setting of a platform paragraph style, boxed. */
class i_2

/** The lerp helpers of text styles. */
object D_2 {
    /** lerpDiscrete: the start value below half way, the stop value from there. */
    @JvmStatic
    fun b(start: Any?, stop: Any?, fraction: Float): Any? = if (fraction < 0.5f) start else stop

    /** lerpTextUnitInheritable: an unspecified unit on either side goes discretely, else the values are lerped in the start's unit. */
    @JvmStatic
    fun c(start: Long, stop: Long, fraction: Float): Long {
        val startType = start and 0xFF00000000L
        val stopType = stop and 0xFF00000000L
        // Mismatched units go discretely here, while Compose's lerp throws
        // IllegalArgumentException for them.
        if (startType == 0L || stopType == 0L || startType != stopType) return b(start, stop, fraction) as Long
        val a = Float.fromBits(start.toInt())
        val z = Float.fromBits(stop.toInt())
        return startType or (((a + (z - a) * fraction).toRawBits().toLong()) and 0xFFFFFFFFL)
    }
}

/** AndroidParagraph: what it was made from; nothing is laid out. */
class a_2(@JvmField val intrinsics: Any?, @JvmField val maxLines: Int, @JvmField val ellipsis: Boolean, @JvmField val constraints: Long)

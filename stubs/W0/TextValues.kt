// Stand-in for Compose UI text's style values (foreground styles, baseline shift, geometric transform, text align/direction, indent, line break, hyphens, line height style, motion) under their obfuscated names.
package W0

/** TextForegroundStyle: b() is its color (16, Unspecified, for a brush). */
interface n_2 {
    fun b(): Long
}

/** TextForegroundStyle.Unspecified */
object l {
    /**
     * Here a ColorStyle equal to c_2(16), unlike Compose's separate Unspecified object.
     */
    @JvmField
    val a: n_2 = c_2(16L)
}

/** ColorStyle */
class c_2(@JvmField val a: Long) : n_2 {
    override fun b(): Long = a
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** BrushStyle: the shader brush and its alpha. */
class b_2(@JvmField val a: l0.N_2, @JvmField val b: Float) : n_2 {
    /**
     * Identity equality here, unlike Compose's data class BrushStyle, which compares brush and
     * alpha.
     */
    override fun b(): Long = 16L
}

/** BaselineShift */
data class a_2(@JvmField val a: Float)

/** TextGeometricTransform: scaleX and skewX. */
data class o_2(@JvmField val a: Float, @JvmField val b: Float) {
    companion object {
        /** None */
        @JvmField
        val c = o_2(1f, 0f)
    }
}

/** TextAlign, boxed */
data class i_2(@JvmField val a: Int)

/** TextDirection, boxed */
data class k(@JvmField val a: Int)

/** LineBreak, boxed */
data class e_2(@JvmField val a: Int)

/** Hyphens, boxed */
data class d_2(@JvmField val a: Int)

/** TextIndent: first line and rest, as packed text units. */
data class p_2(@JvmField val a: Long, @JvmField val b: Long) {
    companion object {
        /** None: 0.sp for both */
        @JvmField
        val c = p_2(0x100000000L, 0x100000000L)
    }
}

/** LineHeightStyle is the Compose stand-in's. */
typealias g_2 = androidx.compose.ui.text.style.LineHeightStyle

/** TextMotion (kept as given) */
class q_2

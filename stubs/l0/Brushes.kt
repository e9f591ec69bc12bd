// Stand-in for Compose UI's Brush, SolidColor, ShaderBrush, Shadow and color helpers under their obfuscated names; colors are packed as l0.u_2 packs them.
package l0

import android.graphics.Shader

/** Brush */
abstract class p_2

/** SolidColor */
class S_2(@JvmField val a: Long) : p_2()

/** ShaderBrush: makes its shader for a packed size. */
abstract class N_2 : p_2() {
    abstract fun createShader(size: Long): Shader
}

/** Shadow: color, offset (packed floats) and blur radius; d draws none. */
class O_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float) {
    /** Shadow() with every value defaulted (mask 7): black, no offset, no blur. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Long, @Suppress("UNUSED_PARAMETER") unusedBlur: Float, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(0xFF000000L shl 32, 0L, 0f)

    override fun equals(other: Any?) = other is O_2 && other.a == a && other.b == b && other.c == c
    override fun hashCode() = (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()

    companion object {
        @JvmField val d = O_2((0xFF000000L shl 32), 0L, 0f)
    }
}

object K_2 {
    /** lerp of two packed sRGB colors, channel by channel */
    @JvmStatic
    fun w(start: Long, stop: Long, fraction: Float): Long {
        // Each channel, alpha included, is blended straight in sRGB: red 0xFFFF0000 to blue
        // 0xFF0000FF at 0.5 gives 0xFF7F007F. Compose's lerp blends in Oklab, so its in-between
        // colors differ.
        val a = (start ushr 32).toInt()
        val b = (stop ushr 32).toInt()
        var argb = 0
        for (shift in intArrayOf(24, 16, 8, 0)) {
            val x = (a ushr shift) and 0xFF
            val y = (b ushr shift) and 0xFF
            argb = argb or ((x + ((y - x) * fraction)).toInt().coerceIn(0, 255) shl shift)
        }
        return (argb.toLong() and 0xFFFFFFFFL) shl 32
    }

    /** RectangleShape */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.NamedShape("Rectangle")

    /** BlendMode equality */
    @JvmStatic
    fun p(first: Int, second: Int): Boolean = first == second

    /** toArgb */
    @JvmStatic
    fun F(color: Long): Int = (color ushr 32).toInt()
}

// Stand-in for Compose UI's AndroidPaint under its obfuscated name, over the Android paint it wraps (i).
package h2

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

class q_2(paint: Paint) {
    @JvmField val i: Any = paint

    private val paint: Paint get() = i as Paint

    /** blendMode, by Compose's BlendMode value; modes without a Porter-Duff match draw over. */
    fun j(blendMode: Int) {
        // Always uses a Porter-Duff xfermode, while Compose's AndroidPaint sets the platform blend
        // mode from API 29, where modes from 18 up do not fall back to over.
        paint.xfermode = PorterDuffXfermode(MODES.getOrElse(blendMode) { PorterDuff.Mode.SRC_OVER })
    }

    /** shader */
    fun n(shader: Shader?) {
        paint.shader = shader
    }

    /** style: 0 fill, 1 stroke */
    fun r(style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    /** strokeWidth */
    fun q(width: Float) {
        paint.strokeWidth = width
    }

    /** strokeJoin: 0 miter, 1 round, 2 bevel */
    fun p(join: Int) {
        paint.strokeJoin = when (join) { 1 -> Paint.Join.ROUND; 2 -> Paint.Join.BEVEL; else -> Paint.Join.MITER }
    }

    /** strokeCap: 0 butt, 1 round, 2 square */
    fun o(cap: Int) {
        paint.strokeCap = when (cap) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT }
    }

    private companion object {
        val MODES = listOf(
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
            PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
            PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
        )
    }
}

package app.text

import S.C_2
import T0.h_2
import V7.u0_2
import W0.j_2
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import h2.q_2
import l0.K_2
import l0.N_2
import l0.O_2
import l0.S_2
import l0.p_2

/**
 * [TextPaint] with utility methods to apply brush, draw style, shadow and decoration state.
 */
class StyledTextPaint(flags: Int) : TextPaint(flags) {

    /** the backing [q_2] of this [StyledTextPaint], created on first use by [getDelegate]. */
    @JvmField
    var delegate: q_2? = null

    /** the current style used for drawing this [StyledTextPaint]. */
    @JvmField
    var drawStyle: n0.e_2? = null

    /** the currently set brush. */
    @JvmField
    var brush: p_2? = null

    /** the currently set shader state. */
    @JvmField
    var shaderState: C_2<Shader?>? = null

    /** the currently set size of the shader. */
    @JvmField
    var shaderSize: k0.f_2? = null

    /** the native blend that is currently used for this [q_2]. */
    @JvmField
    var nativeBlend: Int = 0

    /** the currently set shadow. */
    @JvmField
    var shadow: O_2? = null

    /** the currently set decoration. */
    @JvmField
    var textDecoration: j_2? = null

    /** Returns the backing [q_2], creating it if needed. */
    fun getDelegate(): q_2 = delegate ?: q_2(this).also { delegate = it }

    /** Sets an internal native blend to this [q_2]. */
    fun setNativeBlend(blend: Int) {
        // nativeBlend starts at 0 and is updated only after the delegate call, so it always holds
        // the last blend passed to j.
        if (K_2.p(blend, nativeBlend)) return
        getDelegate().j(blend)
        nativeBlend = blend
    }

    /** Sets the brush of the backing [q_2] with the given size and alpha. */
    fun setBrush(newBrush: p_2?, size: Long, alpha: Float) {
        // A null brush clears every cached shader field and the paint's shader, so the next N_2
        // brush always rebuilds its shader state.
        when (newBrush) {
            null -> {
                shaderState = null
                brush = null
                shaderSize = null
                shader = null
            }
            is N_2 -> {
                val sameShader = brush == newBrush
                // The cached shader is reused only when both the brush and the packed size equal
                // the cached ones.
                val sameSize = sameShader && shaderSize != null && k0.f_2.a(shaderSize!!.a, size)
                // a packed NaN size marks an unspecified size
                if (!sameSize && size != 9205357640488583168L) {
                    brush = newBrush
                    shaderSize = k0.f_2(size)
                    shaderState = S.e_2.E(D0.N_2(newBrush, size, 1))
                }
                // Runs even when nothing was rebuilt, so a cached or null shaderState is applied
                // again to the delegate.
                getDelegate().n(shaderState?.value)
                h_2.b(this, alpha)
            }
            is S_2 -> setSolidColor(u0_2.T(newBrush.a, alpha))
        }
    }

    /** Sets the [color] that gets applied to the brush. */
    fun setSolidColor(color: Long) {
        // A color of 16L is ignored entirely, leaving the previous color and shader in place.
        if (color != 16L) {
            setColor(K_2.F(color))
            // Clearing the shader lets the solid color show, because a Paint shader overrides its
            // color, and forces the next N_2 brush to rebuild.
            shaderState = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    /** Sets the given draw style to this [StyledTextPaint]. */
    fun setDrawStyle(style: n0.e_2?) {
        // A null style leaves the paint and drawStyle untouched.
        when (style) {
            null -> return
            drawStyle -> return /* Don't do anything, style not changed. */
            else -> drawStyle = style
        }
        when (style) {
            // Only n0.g_2.a and n0.h_2 change the paint; any other style is recorded in drawStyle
            // without being applied.
            n0.g_2.a -> setStyle(Paint.Style.FILL)
            is n0.h_2 -> {
                // The n0.h_2 branch sets the stroke values through the delegate and clears any
                // path effect.
                getDelegate().r(1)
                getDelegate().q(style.a)
                (getDelegate().i as Paint).strokeMiter = style.b
                getDelegate().p(style.d)
                getDelegate().o(style.c)
                (getDelegate().i as Paint).pathEffect = null
            }
        }
    }

    /** Sets a [O_2] instance to this [StyledTextPaint]. */
    fun setShadow(newShadow: O_2?) {
        // A null shadow keeps the current one; passing O_2.d is what clears it.
        when (newShadow) {
            null -> return
            shadow -> return /* Don't do anything, shadow not changed. */
            else -> shadow = newShadow
        }
        if (newShadow == O_2.d) {
            clearShadowLayer()
        } else {
            // Paint.setShadowLayer removes the shadow when the radius is 0, so a zero radius is
            // raised to Float.MIN_VALUE to keep it drawn.
            val radius = if (newShadow.c == 0f) Float.MIN_VALUE else newShadow.c
            setShadowLayer(radius, k0.c_2.d(newShadow.b), k0.c_2.e(newShadow.b), K_2.F(newShadow.a))
        }
    }

    /** Sets a [j_2] to this [StyledTextPaint]. */
    fun setTextDecoration(decoration: j_2?) {
        when (decoration) {
            // A null decoration keeps the current underline and strike-through flags.
            null -> return
            textDecoration -> return /* Don't do anything, decoration not changed. */
            else -> {
                textDecoration = decoration
                // bit 1 marks underline, bit 2 marks line-through
                val isUnderlineText = decoration.a or 1 == decoration.a
                val isLineThroughText = decoration.a or 2 == decoration.a
                this.isUnderlineText = isUnderlineText
                this.isStrikeThruText = isLineThroughText
            }
        }
    }
}

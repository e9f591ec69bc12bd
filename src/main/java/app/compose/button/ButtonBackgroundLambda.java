/*
 * Draws a button body as a composable callback. When run, it either calls value.M() alone, or
 * derives a modifier from the stored modifier, padding, border and enabled flag and passes it to
 * k0_2.a with a color holder built lazily from ButtonColors. ButtonLayoutLambda builds a new one
 * of these on each of its runs and hands it on wrapped in a0.b_2.c, so every argument here is
 * fixed at that moment.
 */
package app.compose.button;

import A.j_2;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;

import P.k0_2;
import P.m_2;
import P.r_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

public final class ButtonBackgroundLambda implements Function2
{
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final float padding;
    public final j_2 border;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final r_2 contentPadding;
    public final PaddingValues textStyle;
    public final a0.a_2 content;

    public ButtonBackgroundLambda(final kotlin.jvm.functions.Function0 onClick, final Modifier modifier, final float padding, final
        j_2 border, final boolean enabled, final Shape shape, final ButtonColors colors, final
        r_2 contentPadding, final M9.a_2 helpers, final PaddingValues textStyle, final
        a0.a_2 content)
    {
        this.onClick = onClick;
        this.modifier = modifier;
        this.padding = padding;
        this.border = border;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2_)
    {
        var value = ((Composer)p1);
        var value2 = ((Number)p2_).intValue();

        // The second argument is an int of flags. The drawing is skipped only when its low two
        // bits equal 2 and value.z() returns true. For example, flags 2 with z() true goes to the
        // else branch, while flags 3 or 0 draw whatever z() returns.
        if (((value2 & 3) != 2) || (!(value.z())))
        {
            var value3 = this.modifier;
            var value4 = this.padding;
            // The single padding value fills both float arguments of c_2.d. The border is used
            // here and is passed again to k0_2.a below.
            var mod = androidx.compose.foundation.layout.c_2.d(value3, value4, value4);
            var res = androidx.compose.foundation.a_2.f(mod, this.border, this.enabled);

            var e = this.colors;
            // cachedBorder is left out of equals and hashCode, so two equal ButtonColors objects
            // may each build their own m_2. The four color fields it is built from are final, so
            // the cached value cannot fall out of step with them.
            var c = e.cachedBorder;

            // Built once from the first four colors and kept on the colors object
            if (c == null)
            {
                var contentColor = e.contentColor;
                var disabledContainerColor = e.disabledContainerColor;
                var containerColor = e.containerColor;
                var disabledContentColor = e.disabledContentColor;
                c = new m_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                e.cachedBorder = c;
            }

            // Argument order matters here: c is the cached color holder, the seventh slot always
            // receives null, and the trailing 0 is a constant flag value.
            k0_2.a(this.onClick, res, this.enabled, this.shape, c, this.contentPadding, null,
                this.textStyle, this.border, this.content, value, 0);
        }
        else
        {
            value.M();
        }

        return (kotlin.Unit.INSTANCE);
    }
}

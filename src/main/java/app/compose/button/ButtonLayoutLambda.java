/*
 * Prepares the surroundings for a button and then draws it. It pulls three values out of the
 * composer, merges the stored textStyle into one of them, and hands all three plus a freshly built
 * ButtonBackgroundLambda to P.P_2.a. The background lambda receives every stored field except
 * textStyle, with labelStyle going into its textStyle slot. The text style therefore travels only
 * through the merged I0_2 value.
 */
package app.compose.button;

import A.j_2;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import P.A_2;
import P.C_2;
import P.I0_2;
import P.J0_2;
import P.r_2;
import P.u0_2;
import P.v0_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

public final class ButtonLayoutLambda implements Function2
{
    public final TextStyle textStyle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final float padding;
    public final j_2 border;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final r_2 contentPadding;
    public final PaddingValues labelStyle;
    public final a0.a_2 content;

    public ButtonLayoutLambda(final TextStyle textStyle, final kotlin.jvm.functions.Function0 onClick, final Modifier modifier,
        final float padding, final j_2 border, final boolean enabled, final Shape shape, final
        ButtonColors colors, final r_2 contentPadding, final M9.a_2 helpers, final
        PaddingValues labelStyle, final a0.a_2 content)
    {
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.padding = padding;
        this.border = border;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.labelStyle = labelStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2_)
    {
        var value = ((Composer)p1);
        var value2 = ((Number)p2_).intValue();

        // Same gate as in ButtonBackgroundLambda: only low bits equal to 2 together with value.z()
        // returning true take the else branch and skip all of the work.
        if (((value2 & 3) != 2) || (!(value.z())))
        {
            var a = C_2.a;

            // Each read calls value.k with a static key field and casts the result. A value of
            // another type would throw ClassCastException here.
            var value3 = ((A_2)value.k(a));

            var b = v0_2.a;
            var value4 = ((u0_2)value.k(b));

            var c = J0_2.a;
            var value5 = ((I0_2)value.k(c));
            var value6 = this.textStyle;
            // The I0_2 taken from the composer is the base. textStyle is the fourth argument, and
            // 28671 is a fixed flag word passed as is.
            var mergedStyle = I0_2.a(value5, null, null, value6, 28671);
            // A new ButtonBackgroundLambda is created on each run, taking the field values as they
            // are at that moment. a0.b_2.c wraps it with the fixed key -774416714 and the
            // composer.
            var background = a0.b_2.c(-774416714, new ButtonBackgroundLambda(this.onClick,
                this.modifier, this.padding, this.border, this.enabled, this.shape, this.colors,
                this.contentPadding, null, this.labelStyle, this.content), value);

            // 3072 and 0 are constant flag arguments. The merged style, not textStyle itself, is
            // what reaches P.P_2.a.
            P.P_2.a(value3, value4, mergedStyle, background, value, 3072, 0);
        }

        else
        {
            value.M();
        }

        return (kotlin.Unit.INSTANCE);
    }
}

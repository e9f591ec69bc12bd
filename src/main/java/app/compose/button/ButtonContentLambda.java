/*
 * Calls ButtonComposables.labeledButton again with a text label, two icons, an elevation and the
 * other arguments captured at construction, supplying only the composer passed in. It works like
 * ButtonBorderLambda but carries a third flag word, defaultFlags, which passes through untouched.
 * The two changed-flag words are adjusted before each call.
 */
package app.compose.button;

import K9.k;
import K9.n_2;

import M0.J_2;

import S.p_2;

import e0.l;

import l0.P_2;

import app.compose.widgets.ButtonComposables;

public final class ButtonContentLambda implements n_2
{
    public final K9.a_2 onClick;
    public final String text;
    public final l modifier;
    public final boolean enabled;
    public final ButtonSize interactionSource;
    public final P_2 shape;
    public final float borderWidth;
    public final ButtonColors colors;
    public final J_2 textStyle;
    public final k contentPadding;
    public final float elevation;
    public final q0.c_2 leadingIcon;
    public final q0.c_2 trailingIcon;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ButtonContentLambda(final K9.a_2 onClick, final String text, final l modifier,
        final boolean enabled, final ButtonSize interactionSource, final P_2 shape, final float
        borderWidth, final ButtonColors colors, final M9.a_2 helpers, final J_2
        textStyle, final k contentPadding, final float elevation, final q0.c_2 leadingIcon,
        final q0.c_2 trailingIcon, final int changed, final int changed2, final int defaults)
    {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changed;
        this.changedFlags2 = changed2;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2_)
    {
        final var composer = (p_2)p1;

        ((Integer)p2_).getClass();

        // Bit 0 of the first changed word is set before S.e_2.X, so 0x6 becomes 0x7. The second
        // word is passed to X as stored.
        final var changed = S.e_2.X(this.changedFlags | 1);
        final var changed2 = S.e_2.X(this.changedFlags2);

        // The null fills the slot matching the constructor's helpers parameter. defaultFlags goes
        // last, unchanged, unlike the two changed words.
        ButtonComposables.labeledButton(this.onClick, this.text, this.modifier, this.enabled,
            this.interactionSource, this.shape, this.borderWidth, this.colors, null, this.textStyle,
            this.contentPadding, this.elevation, this.leadingIcon, this.trailingIcon, composer,
            changed, changed2, this.defaultFlags);

        return x9.A_2.a;
    }
}

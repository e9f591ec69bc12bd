/*
 * Calls ButtonComposables.contentButton again with the arguments captured when the object was
 * built, supplying only the composer it receives. Every constructor value except helpers is kept
 * in a final field, so each call repeats the same button. Only the composer and the adjusted flag
 * words differ from call to call.
 */
package app.compose.button;

import A.j_2;

import B.T_2;

import K9.n_2;

import M0.J_2;

import P.r_2;

import S.p_2;

import e0.l;

import l0.P_2;

import app.compose.widgets.ButtonComposables;

public final class ButtonBorderLambda implements n_2
{
    public final K9.a_2 onClick;
    public final l modifier;
    public final boolean enabled;
    public final ButtonSize interactionSource;
    public final P_2 shape;
    public final float borderWidth;
    public final ButtonColors colors;
    public final r_2 contentPadding;
    public final T_2 textStyle;
    public final j_2 border;
    public final J_2 leadingIcon;
    public final a0.a_2 content;
    public final int changedFlags;
    public final int changedFlags2;

    public ButtonBorderLambda(final K9.a_2 onClick, final l modifier, final boolean enabled,
        final ButtonSize interactionSource, final P_2 shape, final float borderWidth, final
        ButtonColors colors, final r_2 contentPadding, final M9.a_2 helpers,
        final T_2 textStyle, final j_2 border, final J_2 leadingIcon,
        final a0.a_2 content, final int changed, final int changed2)
    {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.border = border;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.changedFlags = changed;
        this.changedFlags2 = changed2;
    }

    @Override
    public final Object invoke(final Object p1_, final Object p2_)
    {
        final var composer = (p_2)p1_;

        ((Integer)p2_).getClass();

        // Bit 0 is forced on in the first flag word before S.e_2.X, so a stored 0x10 becomes 0x11.
        // The second word goes to X unchanged.
        final var changed = S.e_2.X(this.changedFlags | 1);
        final var changed2 = S.e_2.X(this.changedFlags2);

        // The ninth argument is null, in the slot that lines up with the constructor's helpers
        // parameter.
        ButtonComposables.contentButton(this.onClick, this.modifier, this.enabled,
            this.interactionSource, this.shape, this.borderWidth, this.colors, this.contentPadding,
            null, this.textStyle, this.border, this.leadingIcon, this.content, composer, changed,
            changed2);

        // Returns x9.A_2.a on every call, whatever contentButton did.
        return (x9.A_2.a);
    }
}

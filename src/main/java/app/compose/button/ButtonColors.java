/*
 * Holds seven long color values for a button: normal and disabled container, content and border
 * colors, plus a ripple color. It gives them value semantics: equals compares all seven through
 * u_2.c, hashCode folds all seven into one int, and toString prints each through u_2.i. The one
 * mutable field, cachedBorder, is filled in by ButtonBackgroundLambda the first time it draws with
 * this object, and is kept out of equality and hashing.
 */
package app.compose.button;

import B.X_2;

import P.m_2;

import j.r_2;

import l0.u_2;

public final class ButtonColors
{
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long disabledBorderColor;
    public final long rippleColor;
    /**
     * Null until the first ButtonBackgroundLambda run with this object, then set once and reused.
     * It is the only state that can change after construction.
     */
    public m_2 cachedBorder;

    public ButtonColors(final long containerColor, final long contentColor, final long
        disabledContainerColor, final long disabledContentColor, final long borderColor, final long
        disabledBorderColor, final long rippleColor)
    {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.rippleColor = rippleColor;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }

        // Any other type, including null, is unequal. Since the class is final, no subclass
        // instance can reach this check.
        if (!(other instanceof ButtonColors))
        {
            return false;
        }

        var that = ((ButtonColors)other);

        // Each pair is compared with u_2.c rather than ==, in declaration order, and the first
        // mismatch ends the check.
        return ((u_2.c(this.containerColor, that.containerColor)) &&
            (u_2.c(this.contentColor, that.contentColor)) &&
            (u_2.c(this.disabledContainerColor, that.disabledContainerColor)) &&
            (u_2.c(this.disabledContentColor, that.disabledContentColor)) &&
            (u_2.c(this.borderColor, that.borderColor)) &&
            (u_2.c(this.disabledBorderColor, that.disabledBorderColor)) &&
            (u_2.c(this.rippleColor, that.rippleColor)));
    }

    @Override
    public final int hashCode()
    {
        final int colorField = u_2.j;
        // Starts from the container color's hash times 31, then threads five more colors through
        // r_2.g with multiplier 31. The ripple color's hash is added at the end instead of going
        // through r_2.g.
        var result = Long.hashCode(this.containerColor) * 31;
        result = r_2.g(result, this.contentColor, 31);
        result = r_2.g(result, this.disabledContainerColor, 31);
        result = r_2.g(result, this.disabledContentColor, 31);
        result = r_2.g(result, this.borderColor, 31);
        result = r_2.g(result, this.disabledBorderColor, 31);

        return (Long.hashCode(this.rippleColor) + result);
    }

    @Override
    public final String toString()
    {
        final var containerText = u_2.i(this.containerColor);
        final var contentText = u_2.i(this.contentColor);
        final var disabledContainerText = u_2.i(this.disabledContainerColor);
        final var disabledContentText = u_2.i(this.disabledContentColor);
        final var borderText = u_2.i(this.borderColor);
        final var disabledBorderText = u_2.i(this.disabledBorderColor);
        final var rippleText = u_2.i(this.rippleColor);

        // The text is built in three chunks on one shared builder. Each chunk ends with the label
        // for the next value, and the final call appends the ripple text and the closing
        // parenthesis.
        final var builder = c1.a_2.o(
            "ORFButtonColors(containerColor=",
            containerText,
            ", contentColor=",
            contentText,
            ", disabledContainerColor=");

        X_2.n(
            builder,
            disabledContainerText,
            ", disabledContentColor=",
            disabledContentText,
            ", borderColor=");

        X_2.n(
            builder,
            borderText,
            ", disabledBorderColor=",
            disabledBorderText,
            ", rippleColor=");

        return c1.a_2.l(
            builder,
            rippleText,
            ")");
    }
}

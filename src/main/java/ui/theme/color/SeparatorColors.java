package ui.theme.color;

/**
 * Opaque white, the same value as TextColors.text.
 */
public abstract class SeparatorColors {

    // Separator colors - lines and dividers
    public static final long separator = LightGreyScale.white;     // Visible separator color
}

package ui.theme.color;

/**
 * Same value as ErrorColors.error and ScrimColors.scrim, all BlackAlphaScale.alpha26.
 */
public abstract class SecondaryColors {

    // Dark Grey Secondary Colors
    public static final long secondary = BlackAlphaScale.alpha26;        // 10% opacity dark grey
}

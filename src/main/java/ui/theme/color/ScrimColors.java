package ui.theme.color;

/**
 * Shares alpha26, so changing it changes scrim, error and secondary.
 */
public abstract class ScrimColors {

    // Semi-transparent overlays
    public static final long scrim = BlackAlphaScale.alpha26;           // 10% opacity dark grey
}

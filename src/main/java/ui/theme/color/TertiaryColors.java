package ui.theme.color;

public abstract class TertiaryColors {

    /**
     * Alpha 31 of 255 is about 12% opacity white.
     */
    public static final long tertiary = WhiteAlphaScale.alpha31;       // Translucent white for tertiary elements
}

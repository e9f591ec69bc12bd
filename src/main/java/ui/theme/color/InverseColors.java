package ui.theme.color;

/**
 * WhiteAlphaScale.stable is no compile-time constant, so reading it runs that class's initializer.
 */
public abstract class InverseColors {

    // Colors for high contrast elements
    public static final long inverseSurface = DarkGreyAlphaScale.alpha153;     // 60% opacity dark grey

    static {
        // Reading the field makes WhiteAlphaScale initialize
        int stable = WhiteAlphaScale.stable;
    }
}

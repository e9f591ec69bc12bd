package ui.theme.color;

public abstract class DividerColors {

    // Transparent Divider Colors
    public static final long divider = WhiteAlphaScale.alpha163;        // 64% white/transparent
    /**
     * Light uses the higher alpha: 178 of 255, against 51 for dark.
     */
    public static final long dividerLight = BlackAlphaScale.alpha178;   // 70% opacity dark grey
    public static final long dividerDark = BlackAlphaScale.alpha51;     // 20% opacity dark grey
}

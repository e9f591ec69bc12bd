package ui.theme.color;

/**
 * rippleActive must stay below ripple, since statics initialize in text order.
 */
public abstract class RippleColors {

    // Ripple colors - touch feedback effects
    public static final long ripple = BlueTintScale.blueTint650;          // Ripple effect

    // Alternative ripple colors for different interaction states
    public static final long rippleActive = RippleColors.ripple;       // Active state ripple
}

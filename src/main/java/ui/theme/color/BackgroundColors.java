package ui.theme.color;

public abstract class BackgroundColors {

    public static final long background = BlueTintScale.blueTint200;        // RGB(216, 216, 247) - primary background
    /**
     * Same blueTint650 as OnSurfaceColors.onSurface, FabColors.fab and RippleColors.ripple.
     */
    public static final long backgroundSecondary = BlueTintScale.blueTint650; // RGB(68, 69, 176) - secondary background
}

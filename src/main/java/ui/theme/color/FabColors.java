package ui.theme.color;

/**
 * Same blueTint650 as OnSurfaceColors.onSurface and RippleColors.ripple.
 */
public abstract class FabColors {

    // FAB colors - floating action buttons
    public static final long fab = BlueTintScale.blueTint650;              // FAB background
}

package ui.theme.color;

/**
 * Alpha is 255, unlike the scrim, whose alpha is 26.
 */
public abstract class OverlayColors {

    // Overlay colors - backdrop overlays and scrims
    public static final long overlay = LightGreyScale.white;      // White for overlays
}

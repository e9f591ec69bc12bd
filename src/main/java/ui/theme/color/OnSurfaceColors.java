package ui.theme.color;

/**
 * Read from BlueTintScale, which initializes that class first if needed.
 */
public abstract class OnSurfaceColors {

    // Text and icons that sit on surfaces
    public static final long onSurface = BlueTintScale.blueTint650;         // RGB(68, 69, 176)
}

package ui.theme.color;

public abstract class SurfaceColors {

    // Surface tints and overlays
    public static final long surfaceTint = BlueTintScale.blueTint700;    // RGB(61, 61, 154)
    /**
     * Must stay below surfaceTint, since static fields initialize in text order.
     */
    public static final long surfaceDim = SurfaceColors.surfaceTint;       // Same as surfaceTint
}

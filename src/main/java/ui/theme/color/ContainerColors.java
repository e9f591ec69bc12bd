package ui.theme.color;

/**
 * Same value as SurfaceColors.surfaceTint, since both read blueTint700.
 */
public abstract class ContainerColors {

    // Container colors - layered backgrounds
    public static final long container = BlueTintScale.blueTint700;              // RGB(61, 61, 154)
}

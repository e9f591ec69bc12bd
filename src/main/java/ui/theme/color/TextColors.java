package ui.theme.color;

/**
 * Copies LightGreyScale.white, initializing that class first if needed.
 */
public abstract class TextColors {

    // Text colors
    public static final long text = LightGreyScale.white;        // Primary text color
}

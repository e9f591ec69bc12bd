package ui.theme.color;

public abstract class CursorColors {

    // Cursor colors for cursor highlighting
    public static final long cursor = BlueTintScale.blueTint700; // Base cursor color
    /**
     * The base cursor is blueTint700, while the highlight is opaque white at alpha 255.
     */
    public static final long cursorHighlight = LightGreyScale.white; // Pure white for cursor highlight
}

package ui.theme.color;

public abstract class HighlightColors {

    // Highlight colors for emphasis
    public static final long highlight = BlueTintScale.blueTint350;        // RGB(159, 159, 236)
    /**
     * Must follow highlight; placed above it, this field would read 0.
     */
    public static final long highlightDim = HighlightColors.highlight; // Dimmed highlight
}

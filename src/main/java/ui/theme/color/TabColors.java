package ui.theme.color;

/**
 * Same blueTint350 as HighlightColors.highlight and ToolbarColors.toolbarText.
 */
public abstract class TabColors {

    // Tab colors - tabbed navigation elements
    public static final long tab = BlueTintScale.blueTint350;             // Tab text
}

package ui.theme.color;

public abstract class ToolbarColors {

    // Toolbar colors - top navigation and action bars
    public static final long toolbar = BlueAlphaScale.blueAlpha77;        // Semi-transparent blue for toolbar backdrop
    /**
     * Opaque blueTint350; the toolbar backdrop uses the same RGB at alpha 77.
     */
    public static final long toolbarText = BlueTintScale.blueTint350;     // Text on toolbar
}

package app.theme2;

/** White and blue shade J aliases */
public abstract class BlueAccentPair {
    // White alias
    public static final long whiteAlias = BlueShadePalette.whiteTint;
    
    // Blue alias
    public static final long blueShadeJAlias = BlueShadePalette.blueShadeJ;
}

package app.theme2;

/** Aliases for common theme colors from other theme files */
public abstract class ThemeColorAliases {
    // White alias
    public static final long whiteAlias = BlueShadePalette.whiteTint;
    
    // Blue aliases  
    public static final long accentBlueAlias = BluePalette.accentBlue;
    /**
     * Reading these fields initializes BlueShadePalette and BluePalette, copying each long value
     * once.
     */
    public static final long paleBlueAlias = BlueShadePalette.paleBlueTint;
}

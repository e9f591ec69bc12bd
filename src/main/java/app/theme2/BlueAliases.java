package app.theme2;

/** Aliases for blue colors */
public abstract class BlueAliases {
    // Medium blue alias
    public static final long mediumBlueAlias = BlueShadePalette.blueShadeD;
    
    // Alpha variant
    public static final long blueAlpha5Alias = AlphaBluePalette.blueAlpha5;
}

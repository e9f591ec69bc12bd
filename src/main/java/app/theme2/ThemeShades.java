/*
 * Copies five BlueShadePalette shades into differently named constants; reading any of them
 * initializes BlueShadePalette first, because its fields are set in a static block.
 */
package app.theme2;

/** Aliases for theme shade colors */
public abstract class ThemeShades {
    public static final long blueShadeFAlias = BlueShadePalette.blueShadeF;
    public static final long blueShadeEAlias = BlueShadePalette.blueShadeE;
    public static final long blueShadeCAlias = BlueShadePalette.blueShadeC;
    public static final long blueShadeHAlias = BlueShadePalette.blueShadeH;
    public static final long blueShadeIAlias = BlueShadePalette.blueShadeI;
}

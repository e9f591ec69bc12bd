/*
 * Creates a long sequence of blues through ColorFactory.realColorA when the class first
 * initializes, and exposes white, one pale tint and nine shades as fields. whiteTint comes from
 * its field initializer, which runs before the static block because Java executes static
 * initializers in source order. Every other field is assigned exactly once inside the block, as a
 * static final must be. Classes such as ThemeShades and BlueAliases copy these fields, and reading
 * them initializes this class first.
 */
package app.theme2;

import graphics.ColorFactory;

/** Blue shade palette, with white and a pale blue tint. */
public abstract class BlueShadePalette {
    /**
     * Copied as whiteAlias by BlueAccentPair and ThemeColorAliases.
     */
    public static final long whiteTint = ColorFactory.realColorA(255, 255, 255, 255);
    public static final long paleBlueTint;
    public static final long blueShadeC;
    public static final long blueShadeD;
    public static final long blueShadeE;
    public static final long blueShadeF;
    public static final long blueShadeG;
    public static final long blueShadeH;
    public static final long blueShadeI;
    public static final long blueShadeJ;
    public static final long blueShadeK;

    static {
        ColorFactory.realColorA(241, 246, 255, 255);
        ColorFactory.realColorA(118, 171, 255, 255);
        ColorFactory.realColorA(5, 7, 21, 255);
        // Roughly every sixth call is a much lighter color, with first arguments 241, 227, 213 and
        // so on, set between the calls of the slowly darkening run; this one is kept as
        // paleBlueTint and copied into ThemeColorAliases.
        paleBlueTint = ColorFactory.realColorA(227, 238, 255, 255);
        ColorFactory.realColorA(100, 156, 255, 255);
        ColorFactory.realColorA(96, 153, 255, 255);
        ColorFactory.realColorA(92, 150, 255, 255);
        ColorFactory.realColorA(89, 147, 255, 255);
        ColorFactory.realColorA(85, 144, 255, 255);
        ColorFactory.realColorA(213, 229, 255, 255);
        ColorFactory.realColorA(82, 142, 255, 255);
        ColorFactory.realColorA(78, 139, 255, 255);
        ColorFactory.realColorA(74, 136, 255, 255);
        ColorFactory.realColorA(71, 133, 255, 255);
        ColorFactory.realColorA(67, 130, 255, 255);
        ColorFactory.realColorA(200, 221, 255, 255);
        ColorFactory.realColorA(64, 128, 255, 255);
        ColorFactory.realColorA(60, 125, 255, 255);
        ColorFactory.realColorA(56, 122, 255, 255);
        ColorFactory.realColorA(53, 119, 255, 255);
        ColorFactory.realColorA(49, 116, 255, 255);
        ColorFactory.realColorA(186, 213, 255, 255);
        ColorFactory.realColorA(46, 114, 255, 255);
        ColorFactory.realColorA(45, 111, 252, 255);
        ColorFactory.realColorA(44, 109, 249, 255);
        ColorFactory.realColorA(43, 106, 246, 255);
        ColorFactory.realColorA(42, 104, 243, 255);
        ColorFactory.realColorA(172, 204, 255, 255);
        ColorFactory.realColorA(41, 102, 241, 255);
        ColorFactory.realColorA(40, 99, 238, 255);
        ColorFactory.realColorA(39, 97, 235, 255);
        // The exposed shades come from the darkening run: first arguments fall from 38 here
        // through 37, 35, 33, 32, 31, 29 and 28 to 25 at blueShadeK.
        blueShadeC = ColorFactory.realColorA(38, 94, 232, 255);
        ColorFactory.realColorA(37, 92, 229, 255);
        ColorFactory.realColorA(159, 196, 255, 255);
        blueShadeD = ColorFactory.realColorA(37, 90, 227, 255);
        ColorFactory.realColorA(36, 87, 224, 255);
        blueShadeE = ColorFactory.realColorA(35, 85, 221, 255);
        ColorFactory.realColorA(34, 82, 218, 255);
        blueShadeF = ColorFactory.realColorA(33, 80, 215, 255);
        ColorFactory.realColorA(145, 187, 255, 255);
        // blueShadeG is copied by BlueShadeAliases and MixedBluePalette, and blueShadeJ by
        // BlueAccentPair and GoldAccentPalette, so a change here carries into those fields.
        blueShadeG = ColorFactory.realColorA(32, 78, 213, 255);
        blueShadeH = ColorFactory.realColorA(31, 75, 210, 255);
        ColorFactory.realColorA(30, 73, 207, 255);
        blueShadeI = ColorFactory.realColorA(29, 70, 205, 255);
        ColorFactory.realColorA(28, 68, 202, 255);
        ColorFactory.realColorA(131, 179, 255, 255);
        blueShadeJ = ColorFactory.realColorA(28, 66, 200, 255);
        blueShadeK = ColorFactory.realColorA(25, 60, 182, 255);
        ColorFactory.realColorA(23, 54, 164, 255);
        ColorFactory.realColorA(21, 48, 146, 255);
        ColorFactory.realColorA(18, 42, 128, 255);
        ColorFactory.realColorA(16, 36, 110, 255);
        ColorFactory.realColorA(14, 30, 92, 255);
        ColorFactory.realColorA(11, 24, 74, 255);
        ColorFactory.realColorA(9, 18, 56, 255);
        ColorFactory.realColorA(7, 12, 38, 255);
    }
}

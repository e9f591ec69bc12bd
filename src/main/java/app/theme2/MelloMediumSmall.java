/*
 * Mello text constants; although its size input is below MelloMedium's, its letter spacing input
 * of 0.4 exceeds MelloMedium's 0.2.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 18, line height 18, letter spacing 0.4 */
public abstract class MelloMediumSmall {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(18.0);
    public static final long lineHeight = DimensionConverter.convert(18.0);
    public static final long letterSpacing = DimensionConverter.convert(0.4);
}

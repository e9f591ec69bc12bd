/*
 * Mello text constants with the smallest size input among the Mello classes, keeping the 0.25
 * spacing of MelloSmall; each passes through DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 11, line height 11, letter spacing 0.25 */
public abstract class MelloXSmall {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(11.0);
    public static final long lineHeight = DimensionConverter.convert(11.0);
    public static final long letterSpacing = DimensionConverter.convert(0.25);
}

/*
 * Mello text constants with the largest size input of the Mello classes; each number becomes a
 * long through DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 40, line height 40, letter spacing 0.3 */
public abstract class MelloHeadlineLarge {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(40.0);
    public static final long lineHeight = DimensionConverter.convert(40.0);
    public static final long letterSpacing = DimensionConverter.convert(0.3);
}

/*
 * Text style constants for the Mello family, where line height equals font size; all three
 * measures are passed through DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 14, line height 14, letter spacing 0.4 */
public abstract class MelloBodyLarge {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(14.0);
    public static final long lineHeight = DimensionConverter.convert(14.0);
    public static final long letterSpacing = DimensionConverter.convert(0.4);
}

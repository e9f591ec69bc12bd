/*
 * Mello text constants that match MelloBodySmall in family name and in every input passed to
 * DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 12, line height 12, letter spacing 0.25 */
public abstract class MelloSmall {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(12.0);
    public static final long lineHeight = DimensionConverter.convert(12.0);
    public static final long letterSpacing = DimensionConverter.convert(0.25);
}

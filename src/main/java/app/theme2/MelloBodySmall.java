/*
 * Has the same family and DimensionConverter.convert inputs as MelloSmall; line height matches
 * font size, as in every Mello class here.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 12, line height 12, letter spacing 0.25 */
public abstract class MelloBodySmall {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(12.0);
    public static final long lineHeight = DimensionConverter.convert(12.0);
    public static final long letterSpacing = DimensionConverter.convert(0.25);
}

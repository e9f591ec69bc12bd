/*
 * Mello text constants whose size and line-height inputs match MelloDisplayAlt, but whose letter
 * spacing input is 0.2 instead of 0.5.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 20, line height 20, letter spacing 0.2 */
public abstract class MelloMedium {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(20.0);
    public static final long lineHeight = DimensionConverter.convert(20.0);
    public static final long letterSpacing = DimensionConverter.convert(0.2);
}

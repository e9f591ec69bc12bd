/*
 * Mello text constants that use 0.2 spacing like MelloMedium and MelloMediumLarge; each measure is
 * the long from DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 28, line height 28, letter spacing 0.2 */
public abstract class MelloLarge {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(28.0);
    public static final long lineHeight = DimensionConverter.convert(28.0);
    public static final long letterSpacing = DimensionConverter.convert(0.2);
}

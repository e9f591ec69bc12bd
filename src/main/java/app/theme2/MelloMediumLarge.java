/*
 * Mello text constants whose size input lies between MelloMedium and MelloLarge, with each value
 * converted through DimensionConverter.convert before it is stored.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 24, line height 24, letter spacing 0.2 */
public abstract class MelloMediumLarge {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(24.0);
    public static final long lineHeight = DimensionConverter.convert(24.0);
    public static final long letterSpacing = DimensionConverter.convert(0.2);
}

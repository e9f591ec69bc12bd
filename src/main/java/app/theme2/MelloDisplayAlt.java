/*
 * Shares MelloMedium's size and line-height inputs but passes 0.5 letter spacing, the widest among
 * the Mello classes, to DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 20, line height 20, letter spacing 0.5 */
public abstract class MelloDisplayAlt {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(20.0);
    public static final long lineHeight = DimensionConverter.convert(20.0);
    public static final long letterSpacing = DimensionConverter.convert(0.5);
}

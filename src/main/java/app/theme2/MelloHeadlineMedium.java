/*
 * Mello text constants whose size input sits between those of MelloHeadline and
 * MelloHeadlineLarge; each value is stored after DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 34, line height 34, letter spacing 0.3 */
public abstract class MelloHeadlineMedium {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(34.0);
    public static final long lineHeight = DimensionConverter.convert(34.0);
    public static final long letterSpacing = DimensionConverter.convert(0.3);
}

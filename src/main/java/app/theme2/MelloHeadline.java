/*
 * Mello text constants; the 0.3 spacing input is shared with MelloHeadlineLarge and
 * MelloHeadlineMedium, while the size inputs differ.
 */
package app.theme2;

import units.DimensionConverter;

/** Mello: size 30, line height 30, letter spacing 0.3 */
public abstract class MelloHeadline {
    public static final String fontFamily = "Mello";
    public static final long fontSize = DimensionConverter.convert(30.0);
    public static final long lineHeight = DimensionConverter.convert(30.0);
    public static final long letterSpacing = DimensionConverter.convert(0.3);
}

/*
 * Matches BasicSmall in its size and line-height inputs, but passes 0.0 letter spacing to
 * DimensionConverter.convert where every other Basic style passes 0.1.
 */
package app.theme2;

import units.DimensionConverter;

/** Caption style: size 12, line height 18, letter spacing 0 */
public abstract class BasicCaption {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(12.0);
    public static final long lineHeight = DimensionConverter.convert(18.0);
    public static final long letterSpacing = DimensionConverter.convert(0.0);
}

/*
 * Text style constants with the largest size and line-height inputs among the Basic classes, each
 * stored as the long DimensionConverter.convert returns.
 */
package app.theme2;

import units.DimensionConverter;

/** Size 18, line height 28, letter spacing 0.1 */
public abstract class BasicXLarge {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(18.0);
    public static final long lineHeight = DimensionConverter.convert(28.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

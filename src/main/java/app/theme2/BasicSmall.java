/*
 * Text style constants that share BasicCaption's size and line-height inputs but keep 0.1 letter
 * spacing, each converted by DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Size 12, line height 18, letter spacing 0.1 */
public abstract class BasicSmall {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(12.0);
    public static final long lineHeight = DimensionConverter.convert(18.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

/*
 * Text style constants in the same shape as the other Basic classes, with each raw number stored
 * as the long from DimensionConverter.convert.
 */
package app.theme2;

import units.DimensionConverter;

/** Size 15, line height 22, letter spacing 0.1 */
public abstract class BasicLarge {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(15.0);
    public static final long lineHeight = DimensionConverter.convert(22.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

/*
 * Text style constants whose family and three DimensionConverter.convert inputs are the same as
 * those in BasicBody and BasicBodyAlt.
 */
package app.theme2;

import units.DimensionConverter;

/** Size 14, line height 20, letter spacing 0.1 */
public abstract class BasicMedium {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(14.0);
    public static final long lineHeight = DimensionConverter.convert(20.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

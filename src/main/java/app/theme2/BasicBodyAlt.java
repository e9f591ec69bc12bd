/*
 * Holds a text style whose family name and DimensionConverter.convert inputs match BasicBody and
 * BasicMedium exactly.
 */
package app.theme2;

import units.DimensionConverter;

/** Body Alt style: size 14, line height 20, letter spacing 0.1 */
public abstract class BasicBodyAlt {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(14.0);
    public static final long lineHeight = DimensionConverter.convert(20.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

/*
 * Text style constants whose size input falls between BasicLarge's 15 and BasicXLarge's 18, with
 * each measure run through DimensionConverter.convert before it is stored.
 */
package app.theme2;

import units.DimensionConverter;

/** Headline style: size 16, line height 24, letter spacing 0.1 */
public abstract class BasicHeadline {
    public static final String fontFamily = "Example Sans Text";
    public static final long fontSize = DimensionConverter.convert(16.0);
    public static final long lineHeight = DimensionConverter.convert(24.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

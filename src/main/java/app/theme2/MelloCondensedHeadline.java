package app.theme2;

import units.DimensionConverter;

/** Condensed headline: Mello Condensed, size 34, line height 34, letter spacing 0.1 */
public abstract class MelloCondensedHeadline {
    public static final String fontFamily = "Mello Condensed";
    /**
     * Font size and line height are both 34, so the ratio is 1.0.
     */
    public static final long fontSize = DimensionConverter.convert(34.0);
    public static final long lineHeight = DimensionConverter.convert(34.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

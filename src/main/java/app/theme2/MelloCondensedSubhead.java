package app.theme2;

import units.DimensionConverter;

/** Condensed subhead: Mello Condensed, size 30, line height 30, letter spacing 0.1 */
public abstract class MelloCondensedSubhead {
    public static final String fontFamily = "Mello Condensed";
    /**
     * Size and line height are both 30, the 1.0 ratio all condensed styles share.
     */
    public static final long fontSize = DimensionConverter.convert(30.0);
    public static final long lineHeight = DimensionConverter.convert(30.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

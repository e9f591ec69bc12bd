package app.theme2;

import units.DimensionConverter;

/** Condensed large: Mello Condensed, size 28, line height 28, letter spacing 0.1 */
public abstract class MelloCondensedLarge {
    public static final String fontFamily = "Mello Condensed";
    /**
     * Size and line height are both 28, matching MelloLarge but with spacing 0.1.
     */
    public static final long fontSize = DimensionConverter.convert(28.0);
    public static final long lineHeight = DimensionConverter.convert(28.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

package app.theme2;

import units.DimensionConverter;

/** Condensed title: Mello Condensed, size 24, line height 24, letter spacing 0.1 */
public abstract class MelloCondensedTitle {
    public static final String fontFamily = "Mello Condensed";
    /**
     * Same values as MelloCondensedSmall, but held separately; changing one leaves the other
     * unchanged.
     */
    public static final long fontSize = DimensionConverter.convert(24.0);
    public static final long lineHeight = DimensionConverter.convert(24.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

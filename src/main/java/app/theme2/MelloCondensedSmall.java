package app.theme2;

import units.DimensionConverter;

/** Condensed small: Mello Condensed, size 24, line height 24, letter spacing 0.1 */
public abstract class MelloCondensedSmall {
    public static final String fontFamily = "Mello Condensed";
    /**
     * Same values as MelloCondensedTitle; changing one class does not change the other.
     */
    public static final long fontSize = DimensionConverter.convert(24.0);
    public static final long lineHeight = DimensionConverter.convert(24.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

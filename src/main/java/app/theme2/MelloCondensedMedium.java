package app.theme2;

import units.DimensionConverter;

/** Condensed medium: Mello Condensed, size 26, line height 26, letter spacing 0.1 */
public abstract class MelloCondensedMedium {
    public static final String fontFamily = "Mello Condensed";
    /**
     * Size 26 sits between condensed large (28) and small (24); line height follows it.
     */
    public static final long fontSize = DimensionConverter.convert(26.0);
    public static final long lineHeight = DimensionConverter.convert(26.0);
    public static final long letterSpacing = DimensionConverter.convert(0.1);
}

/*
 * Builds text styles on the condensedFamily from CondensedFontFamilies during class
 * initialization. Each is made by TextStyleFactory.createTextStyle with style value 0, tabular
 * figures off, and Regular or Medium weight, and each line height is 1.4 times its font size.
 * Three results are kept in static final fields, and reading any of them first runs the
 * CondensedFontFamilies initializer.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import units.DimensionConverter;

public abstract class CondensedTextStyles {
    /**
     * Medium, 30 sp text on a 42.0 sp line, since 30 × 1.4 = 42.
     */
    public static final TextStyle extraLargeTitleStyle;
    /**
     * Medium, 32 sp on 44.8 sp, the largest font size built in this class.
     */
    public static final TextStyle headlineStyle;
    /**
     * Medium, 28 sp on 39.2 sp.
     */
    public static final TextStyle largeTitleStyle;

    static {
        // Only the assigned styles are kept; the other results are discarded.
        FontFamily condensed = CondensedFontFamilies.condensedFamily;
        // Each weight ends up with every even size from 10 to 32 sp, so the block makes 24 styles
        // in all, and three of them are kept.
        FontWeight regular = FontWeight.Regular;
        // Worked ratio: 10 sp text gets a 14.0 sp line height, 10 × 1.4; the next call gives 12 sp
        // a 16.8 sp line by the same factor.
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        FontWeight medium = FontWeight.Medium;
        // Java requires each of the three final fields to be assigned exactly once in this block,
        // so removing or duplicating one of these assignments stops compilation.
        extraLargeTitleStyle = TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        // The final false leaves fontFeatureSettings null, so no tnum feature is requested for any
        // style here.
        headlineStyle = TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        largeTitleStyle = TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        // This is the last call; a style added to this block is reachable only if it is stored in
        // a new static final field.
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
    }
}

/*
 * Builds the app's type scale during class initialization. A single static block calls
 * TextStyleFactory.createTextStyle for combinations of the basic, condensed and semiCondensed
 * families read from OrfTypefaces, the Regular, Medium and Bold weights, style values 0 and 1,
 * even font sizes from 10 to 32 sp, and the tabular-figures flag. Every line height is 1.4 times
 * its font size. Twelve results are stored in static final fields, all of them basic-family styles
 * with style value 0. The first access to any field runs the whole block, including the
 * OrfTypefaces initializer it reads.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import units.DimensionConverter;

/**
 * The class is abstract and has only static members, so it is used through its fields and never
 * instantiated directly. If anything in the static block throws, Java reports
 * ExceptionInInitializerError, and every field of the class becomes unusable for the rest of the
 * run.
 */
public abstract class TypeScale {
    /**
     * Basic family, style 0, Medium, 18 sp text on a 25.2 sp line (18 × 1.4), with tabular figures
     * on.
     */
    public static final TextStyle mediumStyle18;
    /**
     * Basic, style 0, Medium, 14 sp on 19.6 sp with tabular figures; mediumStyle14Line has the
     * same family, weight and sizes and differs only in leaving tabular figures off.
     */
    public static final TextStyle mediumStyle14;
    /**
     * Basic, style 0, Medium, 12 sp on 16.8 sp with tabular figures; it pairs with
     * mediumStyle12Line, which differs only in the tabular flag.
     */
    public static final TextStyle mediumStyle12;
    /**
     * Basic, style 0, Medium, 20 sp on 28.0 sp with tabular figures; this is the largest tabular
     * style that is kept.
     */
    public static final TextStyle mediumStyle20;
    /**
     * Basic, style 0, Medium, 12 sp on 16.8 sp without tabular figures; its line height is the
     * same as that of mediumStyle12.
     */
    public static final TextStyle mediumStyle12Line;
    /**
     * Basic, style 0, Regular, 14 sp on 19.6 sp, tabular figures off.
     */
    public static final TextStyle regularStyle14;
    /**
     * Basic, style 0, Bold, 16 sp on 22.4 sp, tabular figures off; this is the only kept style
     * with Bold weight.
     */
    public static final TextStyle boldStyle16;
    /**
     * Basic, style 0, Medium, 16 sp on 22.4 sp, tabular figures off.
     */
    public static final TextStyle mediumStyle16;
    /**
     * Basic, style 0, Medium, 14 sp on 19.6 sp, tabular figures off; this is the non-tabular twin
     * of mediumStyle14.
     */
    public static final TextStyle mediumStyle14Line;
    /**
     * Basic, style 0, Regular, 12 sp on 16.8 sp, tabular figures off; 12 sp is the smallest size
     * among the kept styles.
     */
    public static final TextStyle regularStyle12;
    /**
     * Basic, style 0, Regular, 16 sp on 22.4 sp, tabular figures off.
     */
    public static final TextStyle regularStyle16;
    /**
     * Basic, style 0, Regular, 18 sp on 25.2 sp, tabular figures off; it is assigned by the
     * block's final statement.
     */
    public static final TextStyle regularStyle18;

    static {
        // Only the assigned styles are kept; the other results are discarded.
        FontFamily basic = OrfTypefaces.basicTypeface;
        // Each FontWeight is read into a local just before its first use and then reused.
        // createTextStyle takes only its weightValue, so two calls that differ only in this local
        // differ only in weight.
        FontWeight bold = FontWeight.Bold;
        // Worked ratio: 10 sp text gets a 14 sp line, since 10 × 1.4 = 14. This is the one call
        // here that converts the line height with spFromInt rather than spFromDouble, which fits
        // because 14 is a whole number.
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(10), DimensionConverter.spFromInt(14), true);
        // This is the only call that combines style value 1 with tabular figures on, and the only
        // one with style value 1 and Bold weight. createCondensedFontFamily maps style value 1 to
        // a separate font resource.
        TextStyleFactory.createTextStyle(basic, 1, bold, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), true);
        // Bold tabular calls in the basic family cover every even size from 10 to 32 sp except 14,
        // which appears only in the style 1 call just above.
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), true);
        FontWeight medium = FontWeight.Medium;
        // This is the first stored result; the three bold calls before it are built and discarded.
        mediumStyle18 = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), true);
        // Sizes in this bold run go 26, 16, 28, 24, 20, 32, 22, 18, so a size has to be found by
        // the first spFromInt argument rather than by position.
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), true);
        // Medium tabular calls in the basic family start here; together with the stored 18 sp one
        // above, they cover every even size from 10 to 32 sp.
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), true);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), true);
        // Stored as mediumStyle14; 14 sp × 1.4 gives the 19.6 sp line height.
        mediumStyle14 = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), true);
        // Stored as mediumStyle12, with 12 × 1.4 = 16.8 sp. The same arguments with tabular
        // figures off appear later as mediumStyle12Line.
        mediumStyle12 = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), true);
        // Stored as mediumStyle20; 20 × 1.4 = 28.0 sp.
        mediumStyle20 = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), true);
        // Regular is first read here. The Regular tabular calls in the basic family below cover
        // every even size from 10 to 32 sp, interleaved with other calls.
        FontWeight regular = FontWeight.Regular;
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), true);
        // The condensed family is read from OrfTypefaces at this point; it is the second of the
        // three families the block uses.
        FontFamily condensed = OrfTypefaces.condensedTypeface;
        // Condensed calls pass false for tabular figures, so in this block tnum is requested only
        // with the basic family.
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        // Regular tabular basic calls resume after the condensed one; 10 × 1.4 = 14.0 sp here.
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), true);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), true);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), true);
        // Condensed calls with style 1 and Regular weight continue here; together with the 14 sp
        // call above, they cover every even size from 10 to 32 sp.
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        // This is the last Regular tabular basic call, 26 sp on 36.4 sp; no call after it in the
        // block turns tabular figures on.
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), true);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(condensed, 1, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        // Basic calls with style 1, Regular weight and tabular figures off start here. Together
        // with the 16 sp one after the semiCondensed read, they cover every even size from 10 to
        // 32 sp.
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        // The semiCondensed family appears only with style value 0 and tabular figures off, in
        // Regular, Medium and Bold weights.
        FontFamily semiCondensed = OrfTypefaces.semiCondensedTypeface;
        // Semi-condensed calls are spread across the rest of the block, mixed with condensed and
        // basic calls, rather than grouped in one run.
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(basic, 1, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        // Condensed calls with style 0 begin here in Bold. Medium and Regular ones are interleaved
        // further down, and all of them keep tabular figures off.
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        // Medium condensed calls start here, mixed in with semiCondensed Bold ones.
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        // Semi-condensed Bold 28 sp, the one semiCondensed call between the condensed Medium and
        // Regular runs.
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        // Basic calls with style 0 and tabular figures off start here. They cover every even size
        // from 10 to 32 sp in each of the three weights, the same grid as the tabular calls above
        // except that Bold 14 sp appears only here.
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(30), DimensionConverter.spFromDouble(42.0), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(26), DimensionConverter.spFromDouble(36.4), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        // Stored as mediumStyle12Line. Its arguments are identical to those of mediumStyle12
        // except the final false, so the two styles differ only in whether tnum is set.
        mediumStyle12Line = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        // Stored as regularStyle14, 14 sp on 19.6 sp.
        regularStyle14 = TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        // Semi-condensed calls here fill in the 16 to 22 sp sizes, so each of its three weights
        // ends up with every even size from 10 to 32 sp.
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, bold, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, medium, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        // The condensed calls from here on complete every even size from 10 to 32 sp for style 0
        // in Bold, Medium and Regular.
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(28), DimensionConverter.spFromDouble(39.2), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(32), DimensionConverter.spFromDouble(44.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(semiCondensed, 0, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, medium, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(24), DimensionConverter.spFromDouble(33.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, bold, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(22), DimensionConverter.spFromDouble(30.8), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(20), DimensionConverter.spFromDouble(28.0), false);
        TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(10), DimensionConverter.spFromDouble(14.0), false);
        // Stored as boldStyle16; 16 × 1.4 = 22.4 sp.
        boldStyle16 = TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(basic, 0, bold, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        TextStyleFactory.createTextStyle(condensed, 0, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        // From here to the end, every call's result is stored in a field, and each is basic, style
        // 0 and tabular-off.
        mediumStyle16 = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        // Same arguments as mediumStyle14 apart from the final false.
        mediumStyle14Line = TextStyleFactory.createTextStyle(basic, 0, medium, DimensionConverter.spFromInt(14), DimensionConverter.spFromDouble(19.6), false);
        regularStyle12 = TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(12), DimensionConverter.spFromDouble(16.8), false);
        regularStyle16 = TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(16), DimensionConverter.spFromDouble(22.4), false);
        // This is the last statement. Java requires every static final field to be definitely
        // assigned when this block finishes, so removing any of the twelve assignments stops
        // compilation.
        regularStyle18 = TextStyleFactory.createTextStyle(basic, 0, regular, DimensionConverter.spFromInt(18), DimensionConverter.spFromDouble(25.2), false);
    }
}

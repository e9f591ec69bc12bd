/*
 * Builds font families through TextStyleFactory for each pairing of width and type when the class
 * loads. Only the Condensed, SemiCondensed and Basic widths of type Tx are kept, in public static
 * fields.
 */
package app.ui.compose;

import androidx.compose.ui.text.font.FontFamily;

public abstract class OrfTypefaces {

    /**
     * Static field initializers run in textual order, so these three families are built before the
     * static block below runs.
     */
    public static final FontFamily condensedTypeface = TextStyleFactory.createCondensedFontFamily(FontWidth.Condensed, FontType.Tx);

    public static final FontFamily semiCondensedTypeface = TextStyleFactory.createCondensedFontFamily(FontWidth.SemiCondensed, FontType.Tx);

    public static final FontFamily basicTypeface = TextStyleFactory.createCondensedFontFamily(FontWidth.Basic, FontType.Tx);

    static {
        // The remaining combinations are built without being stored.
        FontWidth fontWidthWide = FontWidth.Wide;
        FontType fontTypeTx = FontType.Tx;
        TextStyleFactory.createCondensedFontFamily(fontWidthWide, fontTypeTx);
        TextStyleFactory.createCondensedFontFamily(FontWidth.Ext, fontTypeTx);
        FontType fontTypeHl = FontType.Hl;
        // From here, each of the five widths used above is paired with type Hl instead of Tx.
        TextStyleFactory.createCondensedFontFamily(FontWidth.Condensed, fontTypeHl);
        TextStyleFactory.createCondensedFontFamily(FontWidth.SemiCondensed, fontTypeHl);
        TextStyleFactory.createCondensedFontFamily(FontWidth.Basic, fontTypeHl);
        TextStyleFactory.createCondensedFontFamily(FontWidth.Wide, fontTypeHl);
        TextStyleFactory.createCondensedFontFamily(FontWidth.Ext, fontTypeHl);
    }
}

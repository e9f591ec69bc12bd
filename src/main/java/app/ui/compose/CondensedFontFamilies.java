/*
 * Builds condensedFamily once, at class initialization, from FontType.Tx through
 * TextStyleFactory.createFontFamily; an invalid weight or optical size aborts loading.
 */
package app.ui.compose;

import androidx.compose.ui.text.font.FontFamily;

public abstract class CondensedFontFamilies {
    public static final FontFamily condensedFamily;

    static {
        FontWidth width = FontWidth.Condensed;
        condensedFamily = TextStyleFactory.createFontFamily(FontType.Tx);
        TextStyleFactory.createFontFamily(FontType.Hl);
    }


}

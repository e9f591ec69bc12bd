// Stand-in for Compose UI text's font family resolver under its obfuscated name: resolves to the platform typeface of the family with that weight and style.
package Q0

import android.graphics.Typeface

/**
 * Families other than a Typeface become Typeface.DEFAULT; Compose resolves each family's own
 * fonts.
 */
class p_2 : n_2 {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis); a family given as a Typeface is its base. */
    fun b(fontFamily: Any?, fontWeight: C_2, fontStyle: Int, @Suppress("UNUSED_PARAMETER") fontSynthesis: Int): Any =
        Q_2(Typeface.create(fontFamily as? Typeface ?: Typeface.DEFAULT, fontWeight.h, fontStyle == 1))
}

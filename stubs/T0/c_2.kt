// Stand-in for Compose UI text's AndroidParagraphIntrinsics under its obfuscated name: its font family resolver and the typefaces resolved so far.
package T0

import android.support.v4.media.session.x_2

class c_2(
    /** fontFamilyResolver */
    @JvmField val l_2: Any,
) {
    /** resolvedTypefaces: the last tracked typeface, linked to the ones before. */
    @JvmField
    var q: x_2? = null

    /** AndroidParagraphIntrinsics(text, style, spanStyles, placeholders, fontFamilyResolver, density): only the resolver is kept. */
    constructor(text: String, style: Any?, spanStyles: List<*>?, placeholders: List<*>?, fontFamilyResolver: Any, density: Any?) : this(fontFamilyResolver)
}

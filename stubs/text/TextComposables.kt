// Adapter: material3's Text, lowered with all its parameters, under a made-up name (hands on to P6.a_2.j).
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, unused: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = P6.a_2.j(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, unused, composer, changed, changed1, defaults,
    )
}

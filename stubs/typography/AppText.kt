// Stand-in for Compose's Text, lowered with all its parameters: the text is shown with the click of its element.
package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction

fun AppText(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?,
    fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: Any?, unused: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // All style and layout arguments are ignored here, unlike Compose's Text.
    composer.text(text, modifier.clickAction)
}

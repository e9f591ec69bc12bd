// Stand-in for Compose's Text (plain and annotated) and Canvas, lowered with all their parameters, under the made-up `widgets` names: texts are shown line by line, a link's lines with the link's click; a canvas shows nothing.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import richtext.ClickableLink
import richtext.RichText

object Texts {
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, unused: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = typography.AppText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, unused, composer, changed, changed1, defaults,
    )

    /** Text(annotatedString, ...): the text in runs split at its links, each run shown line by line. */
    fun richText(
        text: RichText, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val links = text.links.sortedBy { it.start }
        var position = 0
        fun show(end: Int, onClick: (() -> Unit)?) {
            // Lines are trimmed and blank ones dropped, and no style argument is used, where
            // Compose's Text keeps both.
            text.text.substring(position, end).lines().map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { composer.text(it, onClick ?: modifier.clickAction) }
            position = end
        }
        for (range in links) {
            if (range.start < position) continue
            show(range.start, null)
            val link = range.item as ClickableLink
            show(range.end, { link.linkInteractionListener?.onClick(link) })
        }
        show(text.text.length, null)
    }

    /** Canvas(modifier, onDraw): the stand-in draws nothing. */
    fun canvas(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) {}
}

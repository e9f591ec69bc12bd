/*
 * Does one of two unrelated jobs chosen by variant, reading its five untyped fields differently
 * for each. Variant 0 adds the alphabet lane's entries to a list scope, one
 * AlphabetItemContent-backed item per list element. Any other variant fills an entry's
 * accessibility semantics with a multi-line description and a click action. Each field is cast to
 * what the chosen variant expects, so a value of the wrong kind fails at that cast.
 */
package ui.textalphabet

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import callbacks.ActionLambda
import lazylist.ListScope
import material.ItemStyle
import theme.ItemColors

// Shared lambda: variant 0 fills the alphabet lane, any other variant sets the semantics of an entry
class AlphabetLaneLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = receiver as ListScope
                val items = first as List<Any?>
                val size = items.size
                // ProxyListLambda variant 0 returns null for each index, so every entry has a null
                // content type.
                val contentType = ProxyListLambda(0, items)
                val colorScheme = fourth as ItemColors
                val style = fifth as ItemStyle
                val selectedIndex = second as Int?
                val onSelect = third as (Int) -> Unit
                val content = AlphabetItemContent(items, selectedIndex, onSelect, colorScheme, style)
                // The item count is the list size, so an empty list adds no entries.
                scope.items(size, contentType, composableLambdaInstance(-1091073711, true, content))
                return Unit
            }
            else -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // Every present line ends with a line break
                val builder = StringBuilder()
                // Example: the lines "A", null and "B" give "A\nB\n".
                val firstLine = second as String?
                if (firstLine != null) {
                    builder.append(firstLine)
                    builder.append('\n')
                }
                val secondLine = third as String?
                if (secondLine != null) {
                    builder.append(secondLine)
                    builder.append('\n')
                }
                val thirdLine = fourth as String?
                if (thirdLine != null) {
                    builder.append(thirdLine)
                    builder.append('\n')
                }
                val description = builder.toString()
                semantics.contentDescription = description
                val action = fifth as () -> Unit
                val clickAction = ActionLambda(3, action)
                // first becomes the click action's label.
                semantics.onClick(first as String?, clickAction)
                return Unit
            }
        }
    }
}

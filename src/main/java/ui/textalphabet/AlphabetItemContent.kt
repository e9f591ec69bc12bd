/*
 * Renders one alphabet lane entry as an AlphabetChip. It looks the entry up by index, marks it
 * selected when the index equals selectedIndex, and keeps its click handler cached across
 * recompositions.
 */
package ui.textalphabet

import androidx.compose.runtime.Composer
import chips.AlphabetChip
import lazylist.ListItemScope
import material.ItemStyle
import theme.ItemColors

// Content of one entry of the alphabet lane
class AlphabetItemContent(
    val items: List<Any?>,
    val selectedIndex: Int?,
    val onSelect: (Int) -> Unit,
    val colorScheme: ItemColors,
    val style: ItemStyle,
) : (ListItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ListItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1–2 track scope and bits 4–5 track index. When the caller left them unset, the
        // composer is asked, giving 4 or 2 for scope and 32 or 16 for index.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs scope unchanged (2), index unchanged (16) and bit 128 from the caller: 2
        // + 16 + 128 = 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws if the element at index is not a TextAlphabetItem.
            val item = items[index] as TextAlphabetItem
            composer.startReplaceGroup(-2007696034)
            val selectedIndex = this.selectedIndex
            val selected = selectedIndex != null && selectedIndex == index
            composer.startReplaceGroup(1320710452)
            val enabled = item.enabled
            composer.startReplaceGroup(1320719034)
            val onSelect = this.onSelect
            // The handler is rebuilt when onSelect changes, or when index is marked or found to
            // have changed.
            val invalid = composer.changed(onSelect) or
                ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = AlphabetItemClick(index, onSelect)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            AlphabetChip(
                item.text, selected, onClick as (Int) -> Unit, null, enabled, colorScheme, null, style, null, null,
                composer, 0,
            )
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
    }
}

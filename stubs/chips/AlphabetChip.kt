// Stand-in for Material 3's FilterChip under a made-up name: one element with its label; a disabled chip can't be pressed.
package chips

import androidx.compose.runtime.Composer
import material.ItemStyle
import theme.ItemColors

@Suppress("UNUSED_PARAMETER")
fun AlphabetChip(
    label: String,
    selected: Boolean,
    onClick: (Int) -> Unit,
    modifier: Any?,
    enabled: Boolean,
    colors: ItemColors,
    shape: Any?,
    style: ItemStyle,
    border: Any?,
    interactionSource: Any?,
    composer: Composer,
    changed: Int,
) {
    // The click handler is built for its own index, so the argument it is given is not read.
    composer.element(if (enabled) ({ onClick(0) }) else null, selected) { composer.text(label, null) }
}

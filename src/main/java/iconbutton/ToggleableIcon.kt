/*
 * Pairs the painter shown normally with the one shown when checked.
 */
package iconbutton

import androidx.compose.ui.graphics.painter.Painter

data class ToggleableIcon(
    val defaultIcon: Painter,
    val checkedIcon: Painter,
)

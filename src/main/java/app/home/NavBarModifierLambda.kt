/*
 * Pads a Modifier by variant, either dropping the top inset or applying all four given values.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.util.endPadding
import ui.util.startPadding

// Variant 0 pads with the given values except the top, the other variants pad with all of them
class NavBarModifierLambda(
    val paddingValues: PaddingValues,
    val variant: Int,
) : (Modifier) -> Modifier {
    override fun invoke(
        modifier: Modifier,
    ): Modifier {
        val variant = this.variant
        when (variant) {
            // Example: start 8, top 24, end 8 and bottom 16 dp become start 8, top 0, end 8 and
            // bottom 16.
            0 -> {
                val paddingValues = this.paddingValues
                val start = paddingValues.startPadding()
                val end = paddingValues.endPadding()
                val bottom = paddingValues.calculateBottomPadding()
                return modifier.padding(PaddingValues(start = start, top = 0.dp, end = end, bottom = bottom))
            }
            // Variant 1 and every other value behave the same.
            1 -> return modifier.padding(paddingValues)
            else -> return modifier.padding(paddingValues)
        }
    }
}

/*
 * Wraps a fixed padding as a function from modifier to modifier, so it can be passed wherever a
 * modifier transform is expected.
 */
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** Pads a modifier by [padding]; [kind] only tells the call sites apart. */
class PaddingModifierLambda(
    private val padding: PaddingValues,
    private val kind: Int,
) : (Modifier) -> Modifier {
    /**
     * Each call appends the same padding to whatever modifier it is given.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.padding(padding)
}

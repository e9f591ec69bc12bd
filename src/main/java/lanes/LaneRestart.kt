/*
 * Captures the arguments of one LaneSection call so the runtime can recompose that call on its
 * own.
 */
package lanes

import androidx.compose.runtime.Composer
import app.consent.LaneSection
import columns.PaddingValues
import modifiers.Modifier

/** The restart block of LaneSection: runs it again with the same arguments and defaults mask. */
class LaneRestart(
    val modifier: Modifier,
    val header: (Composer, Int) -> Unit,
    val padding: PaddingValues,
    val items: (Any?) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of changed is set to mark a restart. defaults passes unchanged, so parameters that
        // were left out keep their defaults; force is not read.
        LaneSection(modifier, header, padding, items, composer, changed or 1, defaults)
    }
}

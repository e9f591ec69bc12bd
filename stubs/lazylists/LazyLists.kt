// Stand-in for Compose foundation's LazyColumn, lowered with all its parameters, under the made-up name the files use: every item is composed.
package lazylists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Drops arrangement and flag, so items keep LazyColumn's default arrangement.
 */
object LazyLists {
    /**
     * LazyColumn as lowered: the lane passes its modifier, the arrangement between items, the
     * content padding, a flag left false and the content (which gets the list scope); the other
     * slots stay at their defaults.
     */
    fun column(
        modifier: Modifier, slot1: Any?, slot2: Any?, slot3: Any?, arrangement: Any?,
        slot5: Any?, contentPadding: PaddingValues, flag: Boolean, content: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyColumn(modifier, contentPadding) { content(this) }
}

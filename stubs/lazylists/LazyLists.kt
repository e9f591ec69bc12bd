// Stand-in for Compose foundation's LazyColumn, lowered with all its parameters, under the made-up name the files use: every item is composed.
package lazylists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLists {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) as lowered; content gets the list scope. */
    fun column(
        modifier: Modifier, state: Any?, horizontalAlignment: Any?, flingBehavior: Any?, verticalArrangement: Any?,
        overscroll: Any?, contentPadding: PaddingValues, reverseLayout: Boolean, content: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyColumn(modifier, contentPadding) { content(this) }
}

// Stand-in for a merged class of helper functions (lists, the lazy vertical grid) under its obfuscated name.
package g6

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g_2 {
    /** listOf(element) */
    @JvmStatic
    fun <T> P(element: T): List<T> = listOf(element)

    /** LazyVerticalGrid, lowered; content fills the grid's scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The composer and changed arguments are ignored, and a null state gets a new
        // LazyGridState each call, unlike Compose's remembered default.
        LazyVerticalGrid(
            columns, modifier, state ?: LazyGridState(), contentPadding ?: PaddingValues(), reverseLayout,
            verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
        ) { (content as (LazyGridScope) -> Any?)(this) }
    }
}

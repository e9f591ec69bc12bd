// Stand-in for Compose foundation's lazy grid: every item is run, in order, each as one element.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.compose.ui.unit.Dp

interface GridCells {
    data class Fixed(val count: Int) : GridCells
    data class Adaptive(val minSize: Dp) : GridCells
}

class LazyGridState(val firstVisibleItemIndex: Int = 0)

interface LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyGridItemScope.(Int) -> Unit)
}

private class ItemList : LazyGridScope, LazyGridItemScope {
    val contents = ArrayList<() -> Unit>()

    /**
     * Keys are ignored, so a repeated key passes; Compose's lazy grid rejects one.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyGridItemScope.() -> Unit) {
        contents.add { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyGridItemScope.(Int) -> Unit) {
        for (index in 0 until count) contents.add { itemContent(index) }
    }
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = LazyGridState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    // columns is ignored, items run as one flat list; Compose arranges them in those cells.
    val items = ItemList().apply(content).contents
    val ordered = if (reverseLayout) items.asReversed() else items
    Composer.current.element(modifier.clickAction) {
        for (item in ordered) Composer.current.element(null, item)
    }
}

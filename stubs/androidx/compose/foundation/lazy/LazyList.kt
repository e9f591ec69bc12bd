// Stand-in for Compose foundation's lazy list scopes: what a lazy row or column is filled through.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: LazyItemScope.(Int) -> Unit,
    )
}

private class LazyItems : LazyListScope, LazyItemScope {
    val contents = ArrayList<() -> Unit>()

    /**
     * key and contentType are ignored, so a repeated key is accepted; Compose's lazy lists throw
     * when a key repeats.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        contents.add { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (index in 0 until count) contents.add { itemContent(index) }
    }
}

/** Every item is run, in order, each as one element; nothing is scrolled or left out. */
fun LazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit) {
    val items = LazyItems().apply(content).contents
    Composer.current.element(modifier.clickAction) {
        for (item in items) Composer.current.element(null, item)
    }
}

fun LazyRow(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit) =
    LazyColumn(modifier, contentPadding, content)

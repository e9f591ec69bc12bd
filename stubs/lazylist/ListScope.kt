// Stand-in for Compose foundation's lazy list scopes under a made-up name: items(count, contentType, content) as the lowered files call it.
package lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

interface ListItemScope

/** Every item is run at once, in order, each as one element; nothing is scrolled or left out. */
class ListScope : ListItemScope {
    /**
     * Ignores contentType, which Compose uses to reuse item compositions.
     */
    fun items(count: Int, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
        for (index in 0 until count) Composer.current.element(null) { itemContent(this, index, Composer.current, 0) }
    }
}

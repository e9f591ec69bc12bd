/*
 * Renderer for a grid cell: it looks up the item by index and shows its toString text, which reads
 * "null" for a null item.
 */
package catalog

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** One cell of a section grid: items[index], handed to [onItemClick] when tapped. */
class ItemContent(@JvmField val items: List<*>, @JvmField val onItemClick: (Any?) -> Any?) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        Text(item.toString(), Modifier.clickable { onItemClick(item) })
    }
}

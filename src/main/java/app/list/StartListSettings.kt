/*
 * Holds the start list's content padding and the key function that gives each lazy-list item a
 * stable identity.
 */
package app.list

import androidx.compose.foundation.layout.PaddingValues
import app.common.StartTile

/** How the start screen's list is laid out: the space kept free around it. */
class StartListSettings(val contentPadding: PaddingValues = PaddingValues())

/** The key of a lazy list item: [kind] 2 keys the start screen's lanes by their section. */
class IndexKeyLambda(
    private val kind: Int,
    private val items: List<StartTile>,
) : (Int) -> Any {
    /**
     * The key is the tile item's sophoraId, so index must be within items. LazyColumn rejects
     * duplicate keys, so each id may appear only once.
     */
    override fun invoke(index: Int): Any = items[index].item.sophoraId
}

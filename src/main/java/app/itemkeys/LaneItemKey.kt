/*
 * Gives a lazy lane a key for each item index.
 */
package app.itemkeys

import app.ui.items.VideoItem
import app.ui.items.VideoSummary

/** The key of a lane's item at an index: its id where it has one, so a card keeps its state when items move. */
class LaneItemKey(private val kind: Int, private val items: List<*>) : (Int) -> Any {
    /**
     * Videos are keyed by sophoraId and everything else by its index, so video ids must differ
     * within a lane. An index outside items throws.
     */
    override fun invoke(index: Int): Any = when (val item = items[index]) {
        is VideoSummary -> item.sophoraId
        is VideoItem -> item.sophoraId
        else -> index
    }
}

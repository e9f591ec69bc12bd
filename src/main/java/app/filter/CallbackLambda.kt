/*
 * Adapts a start-tile click to a callback that takes the tile's section item.
 */
package app.filter

import app.common.StartTile
import app.content.NavItemData

/** Hands a pressed lane's section on to a start screen callback; [kind] only tells the call sites apart. */
class CallbackLambda(
    private val kind: Int,
    private val callback: (NavItemData) -> Unit,
) : (StartTile) -> Unit {
    override fun invoke(tile: StartTile) {
        // Only the tile's item is passed on; the rest of the tile is dropped.
        callback(tile.item)
    }
}

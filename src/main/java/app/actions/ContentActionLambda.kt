/*
 * Routes a pressed tile to the StartSection keyed by its item's sophoraId, wrapped in a
 * RouteDestination for handler. The tile's index, live flag and target play no part.
 */
package app.actions

import app.common.StartTile
import app.filter.ContentActionHandler
import app.model.RouteDestination
import app.navigation.routes.StartSection

/** A lane's title was pressed: its section opens as a page of its own. */
class ContentActionLambda(
    private val handler: ContentActionHandler,
    private val kind: Int,
) : (StartTile) -> Unit {
    override fun invoke(tile: StartTile) {
        handler(RouteDestination(StartSection(tile.item.sophoraId)))
    }
}

/*
 * Handles a press on a start-screen tile as a function object and routes it by the type of the
 * tile's destination.
 */
package app.navigation

import app.common.StartTile
import app.content.NavItemData
import app.filter.ContentActionHandler
import app.model.UrlDestination
import app.ui.LiveRouteCheck
import app.ui.StartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An element of a lane was pressed ([StartTile.target]): a link is checked against the live route
 * on [scope], anything else opens through the handler.
 */
class NavItemClickLambda(
    private val scope: CoroutineScope,
    private val onContentAction: ContentActionHandler,
    private val onLiveTileClick: (NavItemData) -> Unit,
    private val viewModel: StartViewModel,
    private val kind: Int,
) : (StartTile) -> Unit {
    override fun invoke(tile: StartTile) {
        // A tile with no target is ignored. A URL runs the live-route check as a launched
        // coroutine, and any other destination goes straight to the handler.
        when (val target = tile.target ?: return) {
            is UrlDestination -> scope.launch(block = LiveRouteCheck(viewModel, target))
            else -> onContentAction(target)
        }
    }
}

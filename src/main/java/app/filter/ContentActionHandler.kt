/*
 * Sends a destination picked in a tab by route type, either up to the app-level FilterAction or
 * onto the tab's own back stack.
 */
package app.filter

import androidx.navigation.NavHostController
import app.model.Destination
import app.model.RouteDestination
import app.model.UrlDestination
import app.navigation.routes.AppVideo

/**
 * Opens what a tab's element leads to: a video on the app's main controller (its page covers the
 * tabs), a profile or section page on the tab's own controller. A link to a page outside the app
 * opens nothing.
 */
class ContentActionHandler(
    private val tabController: NavHostController,
    private val onAction: FilterAction,
) : (Destination) -> Unit {
    override fun invoke(destination: Destination) {
        // Only AppVideo routes leave the tab, so a profile or section opens inside the tab's
        // nested graph. A URL destination is matched and then ignored.
        when (destination) {
            is RouteDestination ->
                if (destination.route is AppVideo) onAction(destination.route) else tabController.navigate(destination.route)
            is UrlDestination -> Unit
        }
    }
}

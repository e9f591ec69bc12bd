/*
 * Forwards a route object to the main NavHostController.
 */
package app.filter

import androidx.navigation.NavHostController

/**
 * Opens the route it is given on the app's main controller (a video, profile or section picked on
 * a screen). The kind only tells the call sites apart.
 */
class FilterAction(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(route: Any) {
        // Any route object is accepted, but navigate throws if that route's destination is not in
        // the controller's graph.
        navController.navigate(route)
    }
}

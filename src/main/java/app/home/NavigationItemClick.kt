/*
 * Handles a tap on a navigation bar item. A different item is navigated to by its route. Tapping
 * the already selected item only sets navigationState.enabledState to true.
 */
package app.home

import androidx.navigation.navOptions
import builders.BuilderLambda
import navitems.NavItem
import routes.NavigationState

// Navigates to the tapped item, or marks the current item as tapped again
class NavigationItemClick(
    val selectedRoute: NavItem,
    val route: NavItem,
    val navController: NavControllerHolder,
    val navigationState: NavigationState,
) : () -> Unit {
    override fun invoke() {
        val route = this.route
        // Items are compared by equality, so an item equal to the selected one counts as a
        // reselection.
        if (selectedRoute != route) {
            val holder = navController
            val destination = route.route
            val options = navOptions(BuilderLambda(5))
            holder.navController.navigate(destination, options)
        } else {
            navigationState.enabledState.value = true
        }
    }
}

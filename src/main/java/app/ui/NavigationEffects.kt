/*
 * A composable with no UI that logs navigation for debugging, driven by back stack state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import timber.log.Timber

/** Logs every destination the controller reaches, once per change. */
@Composable
fun NavigationEffects(navController: NavHostController) {
    // Reading the back stack as state makes this recompose on every navigation.
    val route = navController.currentBackStackEntryAsState().value?.route
    // Keyed on the route string, so navigating twice to the same route logs only once.
    LaunchedEffect(route) {
        if (route != null) Timber.d("Navigated to %s", route)
    }
}

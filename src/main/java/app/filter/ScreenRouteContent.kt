/*
 * Builds two nested navigation graphs, each with its own nav controller and the same four
 * destinations; they differ only in where they start. The first starts on the character filter,
 * using the letter from the HomeDiscover arguments, and the second starts on MyContentScreen. Both
 * watch state.resetKey and, when it is true, pop back to the start destination. Both call t()
 * before the NavHost.
 */
package app.filter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.navigation.routes.DiscoverProfile
import app.navigation.routes.FilterCharacterScreen
import app.navigation.routes.HomeDiscover
import app.navigation.routes.MyContentProfile
import app.navigation.routes.MyContentScreen
import app.navigation.routes.NavigationState
import app.kids.ui.t

/**
 * Body content that hosts a nested graph starting on the character filter for the
 * letter decoded from the `HomeDiscover` route arguments.
 */
internal fun ScreenRouteContent(
    state: NavigationState,
    appStack: (Any) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val args = backStackEntry.toRoute<HomeDiscover>()

    val navController = rememberNavController()

    // Restarts whenever the state's key changes.
    LaunchedEffect(state.resetKey) {
        // Null or false leave the stack alone; since the effect reruns only when resetKey changes,
        // the pop happens once per change to true.
        if (state.resetKey == true) {
            // With inclusive = false the start destination stays, so a stack of Filter then
            // DiscoverProfile becomes just Filter.
            navController.popBackStack(navController.graph.startDestinationId, inclusive = false)
        }
    }
    t()
    NavHost(
        navController = navController,
        startDestination = FilterCharacterScreen(args.initialFilterLetter),
        modifier = Modifier,
    ) {
        // Each route content receives this nested controller, so its navigate calls stay inside
        // this graph.
        composable<FilterCharacterScreen>(content = CharacterRouteContent(state, navController))
        composable<MyContentScreen>(content = ProfilesRouteContent(state, navController))
        // Each profile destination reads profileId through the same route type it is registered
        // under.
        composable<DiscoverProfile>(content = ProfileRouteContent(navController, appStack) { it.toRoute<DiscoverProfile>().profileId })
        composable<MyContentProfile>(content = ProfileRouteContent(navController, appStack) { it.toRoute<MyContentProfile>().profileId })
    }
}

/**
 * Body content that hosts a nested graph starting on [MyContentScreen].
 */
internal fun MyContentRouteContent(
    state: NavigationState,
    appStack: (Any) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val navController = rememberNavController()

    // Restarts whenever the state's key changes.
    LaunchedEffect(state.resetKey) {
        // Same reset rule as the graph above, applied to this graph's own controller.
        if (state.resetKey == true) {
            navController.popBackStack(navController.graph.startDestinationId, inclusive = false)
        }
    }
    t()
    NavHost(
        navController = navController,
        startDestination = MyContentScreen.INSTANCE,
        modifier = Modifier,
    ) {
        // The graph registers the same destinations as ScreenRouteContent, so any of the four
        // routes can be navigated to from here.
        composable<FilterCharacterScreen>(content = CharacterRouteContent(state, navController))
        composable<MyContentScreen>(content = ProfilesRouteContent(state, navController))
        composable<DiscoverProfile>(content = ProfileRouteContent(navController, appStack) { it.toRoute<DiscoverProfile>().profileId })
        composable<MyContentProfile>(content = ProfileRouteContent(navController, appStack) { it.toRoute<MyContentProfile>().profileId })
    }
}

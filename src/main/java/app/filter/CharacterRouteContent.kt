package app.filter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.characters.CharacterScreenContent
import app.navigation.routes.FilterCharacterScreen
import app.navigation.routes.NavigationState
import app.util.AppUtils

/**
 * Body content for the character filter route. The optional letter argument is decoded
 * from the route to drive `activeFilterLetter`.
 */
internal fun CharacterRouteContent(
    state: NavigationState,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val args = backStackEntry.toRoute<FilterCharacterScreen>()
    val selectedLetter = args.filterLetter?.get(0)

    CharacterScreenContent(
        state = state,
        onSelectProfile = { route -> navController.navigate(route) },
        activeFilterLetter = selectedLetter,
        modifier = null,
    )
}

/**
 * Body content that shows the profiles screen for [state].
 */
internal fun ProfilesRouteContent(
    state: NavigationState,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AppUtils.ProfilesContent(
        state = state,
        onSelectProfile = { route -> navController.navigate(route) },
        modifier = Modifier,
    )
}

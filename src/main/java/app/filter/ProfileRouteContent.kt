/*
 * Returns the composable body of a profile destination. The body reads the id from the back stack
 * entry, gets a view model for that id once, and renders the profile route with the tab
 * controller's back and the app-stack opener.
 */
package app.filter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.kids.ui.ComposeUtils
import app.profile.ProfileViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Body content for a profile page opened in a tab's nested graph ([profileIdOf] reads its id from
 * the route). Back returns to the tab's screen; a video opens on the app's stack ([appStack]).
 */
internal fun ProfileRouteContent(
    navController: NavHostController,
    appStack: (Any) -> Unit,
    profileIdOf: (NavBackStackEntry) -> String,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val profileId = profileIdOf(backStackEntry)
    val viewModel = remember(profileId) {
        // Because it is keyed on the id, the view model is fetched once per profile and kept
        // across recompositions. A different id fetches another one, with the id passed as the
        // definition parameter. Koin must already be started for GlobalContext.get() to work, and
        // renderProfileRoute only ever passes an AppVideo, so the non-null assertion on it holds.
        GlobalContext.get().get<ProfileViewModel>(parameters = { parametersOf(profileId) })
    }
    ComposeUtils.renderProfileRoute(profileId, navController::popBackStack, { appStack(it!!) }, viewModel, Composer.current, 0)
}

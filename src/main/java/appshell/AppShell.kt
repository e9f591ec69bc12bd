package appshell

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navOptions
import app.home.NavControllerHolder
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.kids.ui.ComposeUtils
import app.livescreen.LiveScreen
import app.livescreen.LiveViewModel
import app.navigation.routes.DiscoverProfile
import app.navigation.routes.DiscoverScreen
import app.navigation.routes.Live
import app.navigation.routes.MyContentProfile
import app.navigation.routes.MyContentScreen
import app.profile.ProfileViewModel
import builders.BuilderLambda
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import routes.NavigationState
import settings.ThemeStore
import state.HostState

// The pieces the tab graph (app.home.NavHostContent) builds its four destinations from.

/** Opens a route picked on a tab (a video, profile or section) on the app's main controller. */
typealias RouteTable = app.filter.FilterAction

/** Opens one of the info pages (imprint, privacy policy, contact, test settings) on the main controller. */
typealias ScreenEntry = app.filter.FilterLambda

/**
 * Tab navigation on the home controller. Kind 1 opens the Live tab, with the same options a tap on
 * the bottom bar uses.
 */
class NavigateLambda(
    private val holder: NavControllerHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> holder.navController.navigate(Live.INSTANCE, navOptions(BuilderLambda(5)))
        }
    }
}

/** A tab destination's content as the navigator runs it; [kind] only tells the tabs apart. */
class ScreenContentWrapper(
    private val content: ComposableLambda,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        content(scope, entry, composer, changed)
    }
}

/**
 * The Discover ([variant] 0) and My content (1) tabs, each with its own back stack: the tab's
 * screen and the profile pages opened from it. The tab screens themselves are not in the build
 * yet; the profile pages are the app's.
 */
class LinkedScreenContent(
    private val navigationState: NavigationState,
    private val routes: RouteTable,
    private val variant: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val tabController = rememberNavController()
        NavHost(tabController, if (variant == 0) DiscoverScreen() else MyContentScreen.INSTANCE) {
            composable<DiscoverProfile> { profileEntry -> ProfilePage(profileEntry.toRoute<DiscoverProfile>().profileId, tabController) }
            composable<MyContentProfile> { profileEntry -> ProfilePage(profileEntry.toRoute<MyContentProfile>().profileId, tabController) }
        }
    }

    private fun ProfilePage(profileId: String, tabController: NavHostController) {
        val viewModel = remember(profileId) { GlobalContext.get().get<ProfileViewModel>(parameters = { parametersOf(profileId) }) }
        ComposeUtils.renderProfileRoute(profileId, tabController::popBackStack, { routes(it!!) }, viewModel, Composer.current, 0)
    }
}

/** The Live tab, which sets the fullscreen flag ([themeStore]) while its player fills the screen. */
class ThemedScreenLambda(
    private val kind: Int,
    private val themeStore: ThemeStore,
    private val hostState: HostState,
) : () -> Unit {
    override fun invoke() {
        val viewModel = remember { LiveViewModel(GlobalContext.get().get()) }
        // The player's fullscreen hides the system bars (themeStore) and the bottom bar (hostState).
        LiveScreen(viewModel) { fullscreen ->
            themeStore(fullscreen)
            hostState.value = fullscreen
        }
    }
}

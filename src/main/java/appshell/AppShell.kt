/*
 * Function objects that the tab graph wires into its destinations: tab navigation, content
 * wrappers, nested tab graphs and the Live screen. Each class takes an Int kind or variant that
 * selects its behaviour, so one class serves several call sites. The fullscreen state of the Live
 * player flows back out through ThemeStore and HostState.
 */
package appshell

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navOptions
import app.filter.MyContentRouteContent
import app.filter.ScreenRouteContent
import app.home.NavControllerHolder
import androidx.compose.runtime.remember
import app.livescreen.LiveScreen
import app.livescreen.LiveViewModel
import app.navigation.routes.Live
import builders.BuilderLambda
import routes.NavigationState
import settings.ThemeStore
import state.HostState
import org.koin.core.context.GlobalContext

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
        // Any kind other than 1 does nothing.
        when (kind) {
            // BuilderLambda(5) gives the same options a tap on the bottom bar uses, so the Live
            // tab's saved state is restored.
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
        // Passes all four arguments on unchanged; kind plays no part in the call.
        content(scope, entry, composer, changed)
    }
}

/**
 * The Discover ([variant] 0) and My content (1) tabs, each with its own back stack (its nested
 * graph): the tab's screen and the profile pages opened from it.
 */
class LinkedScreenContent(
    private val navigationState: NavigationState,
    private val routes: RouteTable,
    private val variant: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any variant other than 0 builds the My content graph, and the graph object is created
        // anew on every invocation.
        val graph = if (variant == 0) ScreenRouteContent(navigationState, routes) else MyContentRouteContent(navigationState, routes)
        graph(scope, entry)
    }
}

/** The Live tab, which sets the fullscreen flag ([themeStore]) while its player fills the screen. */
class ThemedScreenLambda(
    private val kind: Int,
    private val themeStore: ThemeStore,
    private val hostState: HostState,
) : () -> Unit {
    override fun invoke() {
        // remember keeps one LiveViewModel across recompositions; its dependency comes from Koin's
        // global context, which must be started before this runs.
        val viewModel = remember { LiveViewModel(GlobalContext.get().get()) }
        // The player's fullscreen hides the system bars (themeStore) and the bottom bar (hostState).
        LiveScreen(viewModel) { fullscreen ->
            themeStore(fullscreen)
            // Both updates run for true and for false, so leaving fullscreen brings the bars back
            // as well.
            hostState.value = fullscreen
        }
    }
}

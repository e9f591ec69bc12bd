/*
 * Builds the Start tab's nested navigation host inside one destination of the app graph. A
 * controller local to the tab holds the start, profile and section routes. A ContentActionHandler
 * sends presses either into this stack or, through routes, to the app's controller. The
 * reselection flag in navigationState is consumed here: when it is set, the stack is reset and the
 * flag is cleared. The start view model comes from Koin once per composition; profile view models
 * come once per profile id.
 */
package mainscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import androidx.lifecycle.W_2
import app.di2.PreferencesLauncher
import app.filter.ContentActionHandler
import app.kids.ui.ComposeUtils
import app.list.StartListSettings
import app.model.RouteDestination
import app.navigation.routes.StartProfile
import app.navigation.routes.StartScreen
import app.navigation.routes.StartSection
import app.profile.ProfileViewModel
import app.ui.StartScreenContent
import app.ui.StartViewModel
import appshell.NavigateLambda
import appshell.RouteTable
import appshell.ScreenEntry
import lists.SectionPage
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import routes.NavigationState

/**
 * The Start tab: its own back stack of the start screen, the profile pages and the section pages
 * opened from it. The start screen stands under the tab's own route (its StartScreen route class
 * is not in the build). A second press on the tab ([navigationState]) brings it back to the start screen.
 * Videos open on the app's controller ([routes]); the info pages through their entries.
 */
class MainScreenContent(
    private val navigationState: NavigationState,
    private val navigate: NavigateLambda,
    private val routes: RouteTable,
    private val imprint: ScreenEntry,
    private val privacyPolicy: ScreenEntry,
    private val privacySettings: PreferencesLauncher,
    private val contact: ScreenEntry,
    private val testSettings: ScreenEntry,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val tabController = rememberNavController()
        val reselected = navigationState.isEnabled
        // The effect is keyed on the flag, so it reruns each time the flag flips; only a true
        // value resets the stack.
        LaunchedEffect(reselected) {
            if (reselected) {
                tabController.navigate(StartScreen.INSTANCE, navOptions { popUpToStart { inclusive = true } })
                // The navigation runs before the flag is cleared. Clearing it lets the next press
                // on the tab set it again and rerun the effect.
                navigationState.enabledState.value = false
            }
        }
        // The handler is rebuilt only when the controller or route table changes, so the start
        // screen and section pages share one handler.
        val handler = remember(tabController, routes) { ContentActionHandler(tabController, routes) }
        val viewModel = remember { GlobalContext.get().get<StartViewModel>() }
        NavHost(tabController, StartScreen.INSTANCE) {
            composable<StartScreen> {
                // A section tapped on the start screen opens as StartSection inside this tab, not
                // on the app graph. The first lambda only calls navigate.
                StartScreenContent(
                    viewModel.uiState.collectAsState().value,
                    W_2.j(viewModel),
                    viewModel,
                    handler,
                    { navigate() },
                    { section -> handler(RouteDestination(StartSection(section.sophoraId))) },
                    contact,
                    imprint,
                    privacySettings,
                    privacyPolicy,
                    testSettings,
                    StartListSettings(),
                    navigate,
                )
            }
            composable<StartProfile> { profileEntry ->
                val profileId = profileEntry.toRoute<StartProfile>().profileId
                val profileViewModel = remember(profileId) {
                    GlobalContext.get().get<ProfileViewModel>(parameters = { parametersOf(profileId) })
                }
                // Profile pages pop this tab's stack to go back and send their picked routes to
                // the app's controller through routes. The picked route must not be null.
                ComposeUtils.renderProfileRoute(profileId, tabController::popBackStack, { routes(it!!) }, profileViewModel, Composer.current, 0)
            }
            // Sections here build profile routes as StartProfile, so a profile opened from a
            // section stays in this tab.
            composable<StartSection> { sectionEntry ->
                SectionPage(sectionEntry.toRoute<StartSection>().sectionId, ::StartProfile, handler)
            }
        }
    }
}

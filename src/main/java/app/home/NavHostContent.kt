/*
 * Registers four type-safe destinations on a navigation graph: MainRoute, LinkedRoute,
 * AlternateLinkedRoute and ThemedRoute. Each goes through the same steps. Its screen content is
 * built and wrapped as a composable lambda, then passed through ScreenContentWrapper with its own
 * variant and wrapped again under one shared key. A ComposeNavigatorDestinationBuilder for the
 * route class then adds it to the graph. The three non-main destinations also attach each deep
 * link from their DeepLinks list. The captured holders, state and stores are only passed on to the
 * content lambdas.
 */
package app.home

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import app.di2.PreferencesLauncher
import appshell.LinkedScreenContent
import appshell.NavigateLambda
import appshell.RouteTable
import appshell.ScreenContentWrapper
import appshell.ScreenEntry
import appshell.ThemedScreenLambda
import mainscreen.MainScreenContent
import routes.AlternateLinkedRoute
import routes.DeepLinks
import routes.LinkedRoute
import routes.MainRoute
import routes.NavigationState
import routes.ThemedRoute
import screens.ContentLambda
import settings.ThemeStore
import state.HostState

// Registers the destinations of the navigation host
class NavHostContent(
    val navigationState: NavigationState,
    val routes: RouteTable,
    val imprint: ScreenEntry,
    val privacyPolicy: ScreenEntry,
    val privacySettings: PreferencesLauncher,
    val contact: ScreenEntry,
    val testSettings: ScreenEntry,
    val navControllerHolder: NavControllerHolder,
    val themeStore: ThemeStore,
    val hostState: HostState,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(
        builder: NavGraphBuilder,
    ) {
        // The navigate callback is built once here and given only to the main screen's content.
        val navigate = NavigateLambda(navControllerHolder, 1)
        val navigationState = this.navigationState
        val routes = this.routes
        val mainContent = MainScreenContent(
            navigationState, navigate, routes, imprint, privacyPolicy, privacySettings,
            contact, testSettings,
        )
        val mainScreen = composableLambdaInstance(-696264919, true, mainContent)
        // Each destination's content goes through the same wrapper before it is registered
        val mainWrapper = ScreenContentWrapper(mainScreen, 3)
        val mainEntry = composableLambdaInstance(-882020997, true, mainWrapper)
        // Each destination gets the ComposeNavigator from the graph's navigator provider.
        val provider = builder.provider
        // The empty map registers no custom navigation types for the route's fields.
        val mainBuilder = ComposeNavigatorDestinationBuilder(
            provider[ComposeNavigator::class], MainRoute::class, emptyMap(), mainEntry,
        )
        // Null transitions leave the animations to the navigation host's defaults. All four
        // destinations do the same.
        mainBuilder.enterTransition = null
        mainBuilder.exitTransition = null
        mainBuilder.popEnterTransition = null
        mainBuilder.popExitTransition = null
        // destination builds the destination right away, so deep links and transitions must be set
        // before this call.
        builder.destination(mainBuilder)

        val linkedDeepLinks = DeepLinks.linkedDeepLinks
        // Both linked destinations use LinkedScreenContent and differ only by its variant: 0 here,
        // 1 below.
        val linkedContent = LinkedScreenContent(navigationState, routes, 0)
        val linkedScreen = composableLambdaInstance(-525753312, true, linkedContent)
        val linkedWrapper = ScreenContentWrapper(linkedScreen, 0)
        val linkedEntry = composableLambdaInstance(-882020997, true, linkedWrapper)
        val linkedBuilder = ComposeNavigatorDestinationBuilder(
            provider[ComposeNavigator::class], LinkedRoute::class, emptyMap(), linkedEntry,
        )
        // If the deep link list is empty, the destination is reachable only by its route.
        for (deepLink in linkedDeepLinks) {
            linkedBuilder.deepLink(deepLink)
        }
        linkedBuilder.enterTransition = null
        linkedBuilder.exitTransition = null
        linkedBuilder.popEnterTransition = null
        linkedBuilder.popExitTransition = null
        builder.destination(linkedBuilder)

        val alternateDeepLinks = DeepLinks.alternateDeepLinks
        val alternateContent = LinkedScreenContent(navigationState, routes, 1)
        val alternateScreen = composableLambdaInstance(-648048378, true, alternateContent)
        val alternateWrapper = ScreenContentWrapper(alternateScreen, 2)
        val alternateEntry = composableLambdaInstance(-882020997, true, alternateWrapper)
        val alternateBuilder = ComposeNavigatorDestinationBuilder(
            provider[ComposeNavigator::class], AlternateLinkedRoute::class, emptyMap(), alternateEntry,
        )
        for (deepLink in alternateDeepLinks) {
            alternateBuilder.deepLink(deepLink)
        }
        alternateBuilder.enterTransition = null
        alternateBuilder.exitTransition = null
        alternateBuilder.popEnterTransition = null
        alternateBuilder.popExitTransition = null
        builder.destination(alternateBuilder)

        // The themed screen's ThemedScreenLambda is wrapped in ContentLambda before the usual
        // wrapping.
        val themedLambda = ThemedScreenLambda(1, themeStore, hostState)
        val themedDeepLinks = DeepLinks.themedDeepLinks
        val themedContent = ContentLambda(themedLambda, 2)
        val themedScreen = composableLambdaInstance(-1218841296, true, themedContent)
        val themedWrapper = ScreenContentWrapper(themedScreen, 1)
        val themedEntry = composableLambdaInstance(-882020997, true, themedWrapper)
        val themedBuilder = ComposeNavigatorDestinationBuilder(
            provider[ComposeNavigator::class], ThemedRoute::class, emptyMap(), themedEntry,
        )
        for (deepLink in themedDeepLinks) {
            themedBuilder.deepLink(deepLink)
        }
        themedBuilder.enterTransition = null
        themedBuilder.exitTransition = null
        themedBuilder.popEnterTransition = null
        themedBuilder.popExitTransition = null
        builder.destination(themedBuilder)
    }
}

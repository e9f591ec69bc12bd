/*
 * Lays out the body of the home screen: a Box that always pads for the navigation bar insets and
 * adds the scaffold's inner padding only when isRoot is false. The Box holds a NavHost that starts
 * at Start.INSTANCE, and NavigationEffects is attached to the same controller. The destination
 * graph comes from NavHostContent, which receives the shared ToggleState, the holder, the
 * callbacks and the fullscreen flag state.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.di2.PreferencesLauncher
import app.di2.StateSetter
import app.filter.FilterAction
import app.filter.FilterLambda
import app.modifier.conditional
import app.navigation.routes.Start
import app.navigation.routes.ToggleState
import app.ui.NavigationEffects
import io.sentry.compose.SentryModifier.sentryTag

@Composable
fun HomeScreenContent(
    innerPadding: PaddingValues,
    isRoot: Boolean,
    navController: NavHostController,
    tabState: ToggleState,
    navHolder: NavControllerHolder,
    onAction: FilterAction,
    imprint: FilterLambda,
    privacyPolicy: FilterLambda,
    privacySettings: PreferencesLauncher,
    contact: FilterLambda,
    testSettings: FilterLambda,
    onNavigate: StateSetter,
    selectedTab: MutableState<Boolean>
) {
    // Callers pass the fullscreen flag as isRoot, so with fullscreen set to true only the inset
    // padding remains.
    Box(
        modifier = Modifier
            .sentryTag("HomeScreenRouteComposable")
            .then(
                Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    // The scaffold padding is only applied while the bottom bar is shown
                    .conditional(!isRoot) { padding(innerPadding) }
            )
    ) {
        NavigationEffects(navController)
        NavHost(
            navController = navController,
            startDestination = Start.INSTANCE,
            modifier = Modifier.sentryTag("HomeScreenRouteComposable")
        ) {
            // NavHostContent(...) returns a function, and calling it with this applies it to the
            // NavHost's graph builder, which registers the destinations.
            NavHostContent(
                tabState,
                onAction,
                imprint,
                privacyPolicy,
                privacySettings,
                contact,
                testSettings,
                navHolder,
                onNavigate,
                selectedTab
            )(this)
        }
    }
}

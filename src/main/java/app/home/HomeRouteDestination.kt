/*
 * Returns a destination lambda with an AnimatedContentScope receiver that ignores its
 * NavBackStackEntry. The lambda resolves HomeRouteDependency through Koin before it shows
 * HomeScreenRouteComposable with the callbacks captured from the outer call.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.di2.PreferencesLauncher
import app.di2.StateSetter
import app.filter.FilterAction
import app.filter.FilterLambda
import app.service.HomeRouteDependency
import org.koin.compose.koinInject

fun HomeRouteDestination(
    imprint: FilterLambda,
    privacyPolicy: FilterLambda,
    privacySettings: PreferencesLauncher,
    contact: FilterLambda,
    testSettings: FilterLambda,
    onAction: FilterAction,
    onNavigate: StateSetter
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // The resolved instance itself is not used here
    koinInject<HomeRouteDependency>()
    HomeScreenRouteComposable(imprint, privacyPolicy, privacySettings, contact, testSettings, onAction, onNavigate)
}

package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import app.di2.PreferencesLauncher
import app.di2.StateSetter
import app.filter.FilterAction
import app.filter.FilterLambda
import app.navigation.routes.ToggleState

/**
 * The home graph: one destination per bottom-bar tab. Tabs navigate on the home controller
 * (navHolder); the callbacks open screens on the app's main controller, and fullscreen hides the
 * bottom bar while a tab sets it.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.homeDestinations(
    tabState: ToggleState,
    onAction: FilterAction,
    primaryItem: FilterLambda,
    secondaryItem: FilterLambda,
    labelFactory: PreferencesLauncher,
    tertiaryItem: FilterLambda,
    quaternaryItem: FilterLambda,
    navHolder: NavControllerHolder,
    onNavigate: StateSetter,
    fullscreen: MutableState<Boolean>,
) {
    // The tab screens (Start, HomeDiscover, MyContent, Live) are registered here as they come in.
}

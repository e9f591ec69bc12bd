/*
 * Builds the home screen as a Scaffold: a bottom bar with four fixed tabs, and HomeScreenContent
 * as the body. The current back stack entry is mapped to one of the four tab route types, and the
 * class of that route picks the highlighted tab. One NavControllerHolder and one ToggleState are
 * created per composition and handed to both the bar and the content, so both work on the same
 * navigation state. The bar is hidden while fullscreen is active, either from isFullscreenMode()
 * or from a local flag that the content can set.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.di2.PreferencesLauncher
import app.di2.StateSetter
import app.filter.FilterAction
import app.filter.FilterLambda
import app.layout.LocalAppDimensions
import app.navigation.routes.HomeDiscover
import app.navigation.routes.Live
import app.navigation.routes.MyContent
import app.navigation.routes.Start
import app.navigation.routes.TabRoute
import app.navigation.routes.ToggleState
import app.navigation.tabs.HeaderPattern
import app.theme2.ThemeShades
import app.ui.isFullscreenMode
import io.sentry.compose.SentryModifier.sentryTag

// Bottom navigation tabs
val firstTab: HeaderPattern = HeaderPattern(2131231502, 2131952223, Start.INSTANCE)
/**
 * HomeDiscover is built with a constructor call here, while the other routes are INSTANCE objects,
 * so tab matching compares route classes rather than instances.
 */
val secondTab: HeaderPattern = HeaderPattern(2131231438, 2131952220, HomeDiscover())
val thirdTab: HeaderPattern = HeaderPattern(2131231684, 2131952222, MyContent.INSTANCE)
val fourthTab: HeaderPattern = HeaderPattern(2131231532, 2131952221, Live.INSTANCE)

@Composable
fun HomeScreenBottomNavigationBar(
    tabs: List<HeaderPattern>,
    selectedTab: HeaderPattern,
    navHolder: NavControllerHolder,
    toggleState: ToggleState
) {
    val bottomBarHeight = LocalAppDimensions.current.bottomBarHeight
    NavigationBar(
        modifier = Modifier.sentryTag("HomeScreenBottomNavigationBar"),
        containerColor = ThemeShades.blueShadeFAlias
    ) {
        HomeNavigationBarItems(bottomBarHeight, tabs, selectedTab, navHolder, toggleState)
    }
}

@Composable
fun HomeScreenRouteComposable(
    imprint: FilterLambda,
    privacyPolicy: FilterLambda,
    privacySettings: PreferencesLauncher,
    contact: FilterLambda,
    testSettings: FilterLambda,
    onAction: FilterAction,
    onNavigate: StateSetter
) {
    val navController = rememberNavController()
    // remember keeps one holder around the controller across recompositions, so the bar and the
    // content share the same wrapper.
    val navHolder = remember { NavControllerHolder(navController) }
    // Reading the entry as state makes this function recompose after each navigation, so
    // currentRoute and the selected tab are derived again.
    val currentEntry = navHolder.navController.currentBackStackEntryAsState().value
    // Route of the current destination if it is one of the tabs, else the start route
    val currentRoute: TabRoute = currentEntry?.let { entry ->
        when {
            entry.destination.hasRoute(Start::class) -> entry.toRoute<Start>()
            entry.destination.hasRoute(HomeDiscover::class) -> entry.toRoute<HomeDiscover>()
            entry.destination.hasRoute(MyContent::class) -> entry.toRoute<MyContent>()
            entry.destination.hasRoute(Live::class) -> entry.toRoute<Live>()
            else -> null
        }
    } ?: firstTab.route
    val tabs = buildList {
        add(firstTab)
        add(secondTab)
        add(thirdTab)
        add(fourthTab)
    }
    // Example: after navigating to HomeDiscover, toRoute yields a new HomeDiscover object whose
    // class equals the class of secondTab.route, so secondTab is selected. With no match, firstTab
    // is used.
    val selectedTab = tabs.firstOrNull { it.route::class == currentRoute::class } ?: firstTab
    val fullscreenState = remember { mutableStateOf(false) }
    // fullscreenState is passed into HomeScreenContent as its selectedTab parameter, so the
    // content can set it and hide the bar.
    val isFullscreen = isFullscreenMode() || fullscreenState.value
    val toggleState = remember { ToggleState() }
    Scaffold(
        modifier = Modifier.sentryTag("HomeScreenRouteComposable").fillMaxSize(),
        bottomBar = {
            if (!isFullscreen) {
                HomeScreenBottomNavigationBar(tabs, selectedTab, navHolder, toggleState)
            }
        }
    ) { innerPadding ->
        HomeScreenContent(
            innerPadding,
            isFullscreen,
            navHolder.navController,
            toggleState,
            navHolder,
            onAction,
            imprint,
            privacyPolicy,
            privacySettings,
            contact,
            testSettings,
            onNavigate,
            fullscreenState
        )
    }
}

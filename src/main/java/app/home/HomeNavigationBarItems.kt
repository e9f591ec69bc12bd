/*
 * Draws the bottom bar's tab entries by running HomeNavigationBarContent's lambda object with the
 * row scope it is given.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.navigation.tabs.HeaderPattern
import app.navigation.routes.ToggleState

/**
 * One entry per tab, the selected one marked. The dimension read as bottomBarHeight is the space
 * the bar keeps free at both of its ends.
 */
@Composable
fun RowScope.HomeNavigationBarItems(
    bottomBarHeight: Dp,
    tabs: List<HeaderPattern>,
    selectedTab: HeaderPattern,
    navHolder: NavControllerHolder,
    toggleState: ToggleState,
) {
    // This must be called inside a Row, because the content runs with this RowScope as its
    // receiver. All five arguments are passed through unchanged.
    HomeNavigationBarContent(bottomBarHeight, tabs, selectedTab, navHolder, toggleState)(this, Composer.current, 0)
}

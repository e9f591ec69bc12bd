package app.navigation.tabs

import app.navigation.routes.TabRoute

/** One bottom-bar tab: its icon and label resources and the route it opens. */
data class HeaderPattern(val iconRes: Int, val labelRes: Int, val route: TabRoute)

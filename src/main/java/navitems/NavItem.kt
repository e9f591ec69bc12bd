package navitems

/** The bottom bar's items are the home screen's tabs. */
typealias NavItem = app.navigation.tabs.HeaderPattern

package navigation

/** The tab screens get the home screen's ToggleState as their navigation state. */
typealias NavigationState = app.navigation.routes.ToggleState

package app.navigation.routes

/** The discover tab's letter screen, under the name its nested graph gives it. */
typealias FilterCharacterScreen = DiscoverScreen

/** The tab graphs get the home screen's ToggleState as their navigation state. */
typealias NavigationState = ToggleState

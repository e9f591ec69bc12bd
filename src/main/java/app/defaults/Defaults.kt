package app.defaults

// The definition module names the navigation coordinator singleton this way.
typealias Defaults = app.navigation.NavigationCoordinator

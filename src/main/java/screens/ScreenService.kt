package screens

/** The navigation graph's service is the app's navigation coordinator. */
typealias ScreenService = app.navigation.NavigationCoordinator

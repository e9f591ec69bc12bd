package routes

/** The bar's shared navigation state is the home screen's ToggleState. */
typealias NavigationState = app.navigation.routes.ToggleState

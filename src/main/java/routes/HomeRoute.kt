package routes

/** The app graph's start route. */
typealias HomeRoute = app.navigation.routes.Home

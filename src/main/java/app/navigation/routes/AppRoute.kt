package app.navigation.routes

/** A top-level route of the app's navigation graph. */
interface AppRoute

/** The route a bottom-bar tab opens; HomeDiscover is a plain class, so any route object fits. */
typealias TabRoute = Any

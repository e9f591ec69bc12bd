/*
 * Aliases the home graph's four tab classes to the tab graph's role names, and exposes three tab
 * deep links as getters that read RoutePaths on every access instead of storing a copy.
 */
package routes

import app.navigation.routes.RoutePaths

// The home graph's four tab routes, under the names the tab graph gives them.

typealias MainRoute = app.navigation.routes.Start

typealias LinkedRoute = app.navigation.routes.HomeDiscover

typealias AlternateLinkedRoute = app.navigation.routes.MyContent

typealias ThemedRoute = app.navigation.routes.Live

/** The tab destinations' deep links: discover, my content and live; the start tab has none. */
object DeepLinks {
    val linkedDeepLinks get() = RoutePaths.discoverRoute
    val alternateDeepLinks get() = RoutePaths.mineRoute
    val themedDeepLinks get() = RoutePaths.liveRoute
}

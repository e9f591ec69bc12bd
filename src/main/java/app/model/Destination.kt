package app.model

/** Where pressing an element of a lane leads. */
sealed interface Destination

/** A link of the feed; a link to the live route opens the Live tab. */
data class UrlDestination(val url: String) : Destination

/** One of the app's routes: a video, a profile or a section page. */
data class RouteDestination(val route: Any) : Destination

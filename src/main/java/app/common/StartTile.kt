/*
 * Turns a front-page section into a start-screen lane and maps a lane's elements to text and press
 * targets. label and destination branch on the element's type, and anything other than Video2,
 * ProfileInfo or Link gets empty text and no destination.
 */
package app.common

import app.content.Link
import app.content.NavItemData
import app.content.PresentationType
import app.content.ProfileInfo
import app.content.Video2
import app.model.Destination
import app.model.RouteDestination
import app.model.UrlDestination
import app.navigation.routes.AppVideo
import app.navigation.routes.StartProfile

/**
 * One lane of the start screen: its section, its place, and whether it holds the link to the live
 * route. [target] is set on the copy a press hands on: the element that was pressed.
 */
data class StartTile(
    val item: NavItemData,
    val index: Int,
    val isLive: Boolean,
    val target: Destination? = null,
)

/**
 * A lane is live when any element is a Link whose url equals liveUrl exactly. For example, one
 * matching Link among ten videos makes the lane live, and an empty lane never is.
 */
fun mapToStartTile(item: NavItemData, index: Int, liveUrl: String): StartTile =
    StartTile(item, index, item.elements.any { it is Link && it.url == liveUrl })

/** The text a lane shows for an element. */
fun PresentationType.label(): String = when (this) {
    is Video2 -> title.orEmpty()
    is ProfileInfo -> title
    is Link -> title ?: url
    else -> ""
}

/** Where pressing an element leads; a profile opens under [profileRoute], the tab's own or the app's. */
fun PresentationType.destination(profileRoute: (String) -> Any = ::StartProfile): Destination? = when (this) {
    is Video2 -> RouteDestination(AppVideo(sophoraId))
    is ProfileInfo -> RouteDestination(profileRoute(profileSophoraId))
    is Link -> UrlDestination(url)
    else -> null
}

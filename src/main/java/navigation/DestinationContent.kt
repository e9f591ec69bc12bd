package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * The content of a detail destination of the app graph. [kind] names the screen: 5 the video
 * ([extra] switches fullscreen), 3 the privacy policy ([extra] opens the consent preferences), 6 a
 * profile ([extra] opens a route picked on it). [onBack] leaves the screen.
 */
@Suppress("unused")
class DestinationContent(
    val kind: Int,
    val onBack: () -> Unit,
    val extra: Any,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The detail screens' composables are not in the build yet; until they come in, the
        // destination shows nothing.
    }
}

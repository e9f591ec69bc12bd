/*
 * Draws one detail screen of the app graph, chosen by kind. Each case reads its id from the
 * entry's typed route, so a kind must only be used with the route it reads. Each case gets its
 * view model from Koin with that id, remembered per id. The extra value is cast to the callback
 * type its case needs. Kinds other than 3, 5 and 6 draw nothing.
 */
package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.consent.PrivacyPolicyContent
import app.kids.ui.ComposeUtils
import app.navigation.routes.AppProfile
import app.navigation.routes.AppVideo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.ui.VideoScreenContent
import app.video.VideoUiState
import app.video.VideoViewModel
import app.profile.ProfileViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import pages.InfoPage

/**
 * The content of a detail destination of the app graph. [kind] names the screen: 5 the video
 * ([extra] switches fullscreen), 3 the privacy policy ([extra] opens the consent preferences), 6 a
 * profile ([extra] opens a route picked on it). [onBack] leaves the screen.
 */
class DestinationContent(
    val kind: Int,
    val onBack: () -> Unit,
    val extra: Any,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            6 -> {
                val profileId = entry.toRoute<AppProfile>().profileId
                // A new profile id asks Koin for a new view model; recomposing with the same id
                // keeps the old one.
                val viewModel = remember(profileId) { GlobalContext.get().get<ProfileViewModel>(parameters = { parametersOf(profileId) }) }
                @Suppress("UNCHECKED_CAST")
                ComposeUtils.renderProfileRoute(profileId, onBack, extra as (Any?) -> Any?, viewModel, Composer.current, 0)
            }
            5 -> {
                val videoId = entry.toRoute<AppVideo>().videoId
                val viewModel = remember(videoId) { GlobalContext.get().get<VideoViewModel>(parameters = { parametersOf(videoId) }) }
                // The page's own fullscreen flag; extra switches the app's (the system bars).
                val fullscreen = remember(videoId) { mutableStateOf(false) }
                @Suppress("UNCHECKED_CAST")
                val setFullscreen = extra as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val uiState = viewModel.uiState.collectAsState() as State<VideoUiState>
                // Each change sets the page flag and then tells the app; a new video id starts
                // with the page flag off.
                VideoScreenContent(fullscreen.value, onBack, { fullscreen.value = it; setFullscreen(it) }, viewModel, uiState, fullscreen)(PaddingValues())
            }
            // The privacy page: its cookie section's link opens the consent preferences ([extra]).
            3 -> InfoPage("Datenschutz-Info", onBack) {
                @Suppress("UNCHECKED_CAST")
                PrivacyPolicyContent(extra as () -> Unit, Modifier, Composer.current, 0)
            }
        }
    }
}

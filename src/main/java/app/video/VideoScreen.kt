/*
 * Draws the video page by branching on the sealed VideoUiState: nothing before the load, an error
 * view with retry, or a column with the player and the details. Whether the player is playing and
 * whether the description is expanded are Compose states keyed on sophoraId, so opening another
 * video resets both. Fullscreen comes in from outside, and while it is true only the player area
 * is drawn.
 */
package app.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.kids.ui.ComposeHelpers
import app.ui.items.ShowFavoriteUi
import app.content.Tvthek
import app.video2.TvthekVideo
import app.video2.VideoDescriptionContent
import app.video2.VideoPlayer

/**
 * The video page: the player (a play button until it is pressed; only videos served by the TV API
 * play here), and outside fullscreen the video's title, favourite toggle and description. Before the video has loaded it shows nothing; a failed load shows the error with
 * [onRefresh] as its retry. Back leaves the page ([onNavigateBack]).
 */
@Composable
fun VideoScreen(
    state: VideoUiState,
    isFullscreen: Boolean,
    onNavigateBack: () -> Unit,
    onFullScreenChange: (Boolean) -> Unit,
    onVideoPlayerError: (Throwable) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    // Enabled unconditionally, so system back always calls onNavigateBack while this screen is
    // composed.
    ComposeHelpers.BackHandlerEffect(true) { onNavigateBack() }
    when (state) {
        InitialUiState -> Unit
        is ErrorState -> io.sentry.config.a_2.I(state.errorState, onRefresh)
        is SuccessState -> Column(modifier) {
            val video = state.video
            // Only a Tvthek media id yields an episode; any other id leaves episode null, so
            // neither player nor play button is drawn.
            val episode = (video.mediaServiceId as? Tvthek)?.let { TvthekVideo(it.id) }
            // Keyed on sophoraId, so each new video starts at the play button again instead of
            // playing at once.
            val playing = remember(video.sophoraId) { mutableStateOf(false) }
            if (episode != null) {
                if (playing.value) {
                    VideoPlayer(episode, onNavigateBack, onFullScreenChange, onVideoPlayerError, true, Modifier)
                } else {
                    // A tap sets playing to true, and the recomposition then takes the VideoPlayer
                    // branch above.
                    Text("Abspielen", Modifier.clickable { playing.value = true })
                }
            }
            if (!isFullscreen) {
                Text(video.title.orEmpty())
                (state.favoriteState as? ShowFavoriteUi)?.let { favorite ->
                    app.video2.AppToggleButton(app.video2.favoriteToggleIcons(), "", favorite.isFavorite, { favorite.onClick() })
                }
                video.description?.let { description ->
                    val expanded = remember(video.sophoraId) { mutableStateOf(false) }
                    VideoDescriptionContent(description, expanded.value) { expanded.value = !expanded.value }
                }
            }
        }
    }
}

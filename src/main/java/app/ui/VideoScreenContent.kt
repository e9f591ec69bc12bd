/*
 * Renders the video route. It reads the current video UI state and passes it to VideoScreen with
 * remembered callbacks for the player event, player errors and refresh. The root modifier carries
 * a Sentry tag and fills the size, and it passes a padding modifier built from the scaffold's
 * inner padding to thenIf with !isFullscreen as its condition.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.layout.PaddingModifierLambda
import app.modifier.thenIf
import app.player.PlayerEventLambda
import app.video.VideoScreen
import app.video.VideoUiState
import app.video.VideoViewModel
import io.sentry.compose.SentryModifier.sentryTag

class VideoScreenContent(
    private val isFullscreen: Boolean,
    private val onNavigateBack: () -> Unit,
    private val onContentAction: (Boolean) -> Unit,
    private val viewModel: VideoViewModel,
    private val uiState: State<VideoUiState>,
    private val videoPlayer: State<*>
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Reading uiState.value during composition subscribes this composable, so it recomposes
        // whenever the video state changes.
        val contentState = uiState.value
        // This is keyed only on onContentAction, but videoPlayer is captured from the same
        // instance, so it stays consistent for this object.
        val goBack = remember(onContentAction) { PlayerEventLambda(onContentAction, videoPlayer, 1) }
        // These bound references are remembered per view model, so VideoScreen gets stable lambdas
        // across recompositions.
        val onVideoPlayerError = remember(viewModel) { viewModel::onVideoPlayerError }
        val onRefresh = remember(viewModel) { viewModel::refresh }
        // The padding modifier is remembered per innerPadding, so a new one is built only when the
        // scaffold padding changes.
        VideoScreen(
            contentState, isFullscreen, onNavigateBack, goBack, onVideoPlayerError, onRefresh,
            Modifier.sentryTag("VideoScreenRoute").then(
                Modifier.fillMaxSize().thenIf(
                    !isFullscreen,
                    remember(innerPadding) { PaddingModifierLambda(innerPadding, 2) }
                )
            )
        )
    }
}

/*
 * Renders the Live tab from LiveViewModel's state. Failure resets the play button and passes the
 * error state and viewModel::retry on. Success shows a play text or the player, plus the title and
 * description, and Loading shows nothing. Two remembered flags, playing and fullscreen, belong to
 * the screen and are tied to the view model instance. The player writes them through its
 * callbacks.
 */
package app.livescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.video2.LiveVideo
import app.video2.VideoDescriptionContent
import app.video2.VideoPlayer

/**
 * The Live tab: the live player (a play button until it is pressed) and, outside fullscreen, the
 * programme's title and description; the error with its retry when loading or playing failed.
 * [onFullScreenChange] hands the player's fullscreen on to the frame (the bottom bar hides).
 */
fun LiveScreen(viewModel: LiveViewModel, onFullScreenChange: (Boolean) -> Unit) {
    // Collecting the flow as state recomposes the screen whenever the view model publishes a new
    // UiState.
    val state = viewModel.uiState.collectAsState().value
    // The flag is keyed on viewModel, so a different view model starts with fullscreen off.
    val fullscreen = remember(viewModel) { mutableStateOf(false) }
    val playing = remember(viewModel) { mutableStateOf(false) }
    when (state) {
        is Failure -> {
            // A new try starts from the play button again.
            playing.value = false
            io.sentry.config.a_2.I(state.errorState, viewModel::retry)
        }
        is Success -> Column(Modifier) {
            // The player is composed only after the play text is pressed, so nothing streams
            // before that.
            if (playing.value) {
                // The arguments are the live source, a callback that returns to the play text, and
                // the fullscreen callback that updates the local flag and tells the frame. Last
                // comes the error handler that switches the tab to Failure.
                VideoPlayer(
                    LiveVideo, { playing.value = false },
                    { fullscreen.value = it; onFullScreenChange(it) },
                    viewModel::onPlayerError, true, Modifier,
                )
            } else {
                Text("Abspielen", Modifier.clickable { playing.value = true })
            }
            if (!fullscreen.value) {
                Text(state.video.title.orEmpty())
                state.video.description?.let { description ->
                    val expanded = remember(state.video.sophoraId) { mutableStateOf(false) }
                    VideoDescriptionContent(description, expanded.value, ToggleDescriptionAction(expanded, 0))
                }
            }
        }
        else -> Unit
    }
}

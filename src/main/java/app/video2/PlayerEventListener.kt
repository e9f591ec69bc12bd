/*
 * Turns the player view's VideoPlayerListener callbacks into the video composable's state and
 * lambdas. A fullscreen change updates the shared state before it notifies, and a close becomes a
 * PlayerClosed event. The other MutableState fields are only carried along for whoever holds the
 * listener.
 */
package app.video2

import androidx.compose.runtime.MutableState
import app.taldelor.TaldeLorPlayerView
import app.taldelor.VideoPlayerListener

/**
 * What the player view tells the video player composable. A fullscreen change is written to
 * [fullscreenState] and then reported through [onFullscreen]; the close button goes to [onEvent].
 * The orientation states are the ones the composable's orientation handling shares
 * (FullscreenOrientationCollector); this listener only hands them on with [playerView].
 */
class PlayerEventListener(
    private val onFullscreen: () -> Unit,
    private val onEvent: (Any) -> Unit,
    val requestedOrientation: MutableState<Int?>,
    val isPlayerTriggered: MutableState<Boolean>,
    private val fullscreenState: MutableState<Boolean>,
    val fullscreenFlag: MutableState<Boolean>,
    val orientationFlag: MutableState<Int?>,
    val playerView: TaldeLorPlayerView,
) : VideoPlayerListener {

    override fun onFullscreenChange(enabled: Boolean) {
        // Written before onFullscreen runs, so the callback already reads the new value.
        fullscreenState.value = enabled
        onFullscreen()
    }

    override fun onClose() {
        onEvent(PlayerClosed)
    }
}

/** The player UI's close button was pressed. */
object PlayerClosed

/*
 * Acts as a Context-to-view function that configures and returns one injected player view instead
 * of building a new one. Each call looks up the ComponentActivity from the context, attaches it,
 * turns on picture-in-picture support and sets a PlayerEventListener. That listener holds the
 * callbacks and the shared mutable states, so events from the player can update the fullscreen and
 * orientation state.
 */
package app.video2

import android.content.Context
import androidx.activity.ComponentActivity
import app.taldelor.TaldeLorPlayerView
import app.util.findComponentActivity
import androidx.compose.runtime.MutableState

class PlayerViewFactory(
    private val playerView: TaldeLorPlayerView,
    private val onFullscreen: () -> Unit,
    private val onEvent: (Any) -> Unit,
    private val requestedOrientation: MutableState<Int?>,
    private val isPlayerTriggered: MutableState<Boolean>,
    private val fullscreenState: MutableState<Boolean>,
    private val fullscreenFlag: MutableState<Boolean>,
    private val orientationFlag: MutableState<Int?>,
) : (Context) -> TaldeLorPlayerView {

    override fun invoke(context: Context): TaldeLorPlayerView {

        val componentActivity: ComponentActivity = findComponentActivity(context)

        playerView.apply {
            activity = componentActivity
            supportPictureInPicture = true
            // The listener gets the configured view itself as playerView, so it acts on the same
            // instance this factory returns.
            setListener(
                listener = PlayerEventListener(
                    onFullscreen = onFullscreen,
                    onEvent = onEvent,
                    requestedOrientation = requestedOrientation,
                    isPlayerTriggered = isPlayerTriggered,
                    fullscreenState = fullscreenState,
                    fullscreenFlag = fullscreenFlag,
                    orientationFlag = orientationFlag,
                    playerView = this
                )
            )
        }

        return playerView
    }
}

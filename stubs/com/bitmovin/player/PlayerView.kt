// Stand-in for the video player SDK's PlayerView: an empty FrameLayout that holds a player and its handlers; fullscreen goes through the app's handler and sends the player's events.
package com.bitmovin.player

import android.content.Context
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.FullscreenHandler
import com.bitmovin.player.api.ui.PictureInPictureHandler
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.ui.CustomMessageHandler

class PlayerView @JvmOverloads constructor(
    context: Context,
    var player: Player?,
    val config: PlayerViewConfig = PlayerViewConfig(),
) : FrameLayout(context) {
    var fullscreenHandler: FullscreenHandler? = null
        set(value) {
            val had = field != null
            field = value
            if (had != (value != null)) player?.send(if (value != null) PlayerEvent.FullscreenEnabled() else PlayerEvent.FullscreenDisabled())
        }
    var customMessageHandler: CustomMessageHandler? = null
    private var pictureInPictureHandler: PictureInPictureHandler? = null

    fun setPictureInPictureHandler(handler: PictureInPictureHandler?) {
        pictureInPictureHandler = handler
    }

    /** The activity entered or left picture-in-picture: the real view relayouts its controls; nothing is drawn here. */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: android.content.res.Configuration) {}

    fun enterFullscreen() {
        val handler = fullscreenHandler ?: return
        if (handler.isFullscreen) return
        handler.onFullscreenRequested()
        player?.send(PlayerEvent.FullscreenEnter())
    }

    fun exitFullscreen() {
        val handler = fullscreenHandler ?: return
        if (!handler.isFullscreen) return
        handler.onFullscreenExitRequested()
        player?.send(PlayerEvent.FullscreenExit())
    }

    /** The view is done with: it lets go of its player; nothing else is held here. */
    fun onDestroy() {
        player = null
    }

    /** The surface the VR renderer draws on. */
    var surface: android.view.Surface? = null

    companion object {
        /** The VR surface changed. */
        @JvmStatic
        fun c(view: PlayerView?, surface: android.view.Surface?) {
            view?.surface = surface
        }
    }
}

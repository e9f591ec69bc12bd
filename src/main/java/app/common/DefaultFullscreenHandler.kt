/*
 * Sets isFullscreen before telling the listener, so a listener that reads it sees the new state.
 * With no listener, only the flag changes, and repeated requests notify again each time.
 */
package app.common

import app.taldelor.VideoPlayerListener
import com.bitmovin.player.api.ui.FullscreenHandler

/**
 * The player view's fullscreen handler: it keeps whether the player is in fullscreen and tells
 * [listener], which changes the screen around the player.
 */
class DefaultFullscreenHandler : FullscreenHandler {
    var listener: VideoPlayerListener? = null

    override var isFullscreen = false
        private set

    override fun onFullscreenRequested() {
        isFullscreen = true
        listener?.onFullscreenChange(true)
    }

    override fun onFullscreenExitRequested() {
        isFullscreen = false
        listener?.onFullscreenChange(false)
    }
}

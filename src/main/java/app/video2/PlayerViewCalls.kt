/*
 * Extension functions that turn the video composable's calls into operations on the
 * TaldeLorPlayerView's inner player view and its lifecycle. Every call on the inner view is
 * null-safe, so with no playerView these functions do nothing.
 */
package app.video2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.taldelor.TaldeLorPlayerView

// The calls the video player composable makes on its player view, in terms of what the view offers.

/** Enters or leaves the player's fullscreen, as its own button would. */
fun TaldeLorPlayerView.setFullScreen(enabled: Boolean) {
    if (enabled) playerView?.enterFullscreen() else playerView?.exitFullscreen()
}

/**
 * The context is ignored; this always leaves fullscreen.
 */
fun TaldeLorPlayerView.exitFullScreen(context: android.content.Context) = setFullScreen(false)

/**
 * Leaving picture-in-picture while the activity is no longer started means the window was closed:
 * playback pauses, as it does when the activity pauses outside picture-in-picture.
 */
fun TaldeLorPlayerView.onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
    // The comparison with false also skips the pause when there is no lifecycle, because a null
    // state is not false.
    if (!isInPictureInPictureMode && lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false) {
        playerView?.player?.pause()
    }
}

/** The player follows [owner]'s lifecycle (pause and resume). */
fun TaldeLorPlayerView.setLifecycleOwner(owner: LifecycleOwner) {
    lifecycle = owner.lifecycle
}

/** The view leaves the screen: it stops following the lifecycle and its player is destroyed. */
fun TaldeLorPlayerView.release() {
    // The lifecycle is cleared first, then the player is destroyed.
    lifecycle = null
    playerView?.player?.destroy()
}

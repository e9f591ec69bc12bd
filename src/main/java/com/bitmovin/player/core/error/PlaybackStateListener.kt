/*
 * Turns ExoPlayer callbacks for playback state, play-when-ready and suppression reason into store
 * actions and into Play, Paused, Ready and Warning events. On construction it registers its
 * listener and syncs from the player's current values. Each callback is ignored after dispose or
 * while the connection reports disconnected. Play and Paused fire only when the store's isPlaying
 * value, read before dispatching, changes.
 */
package com.bitmovin.player.core.error

import androidx.media3.common.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.playback.BufferingState
import com.bitmovin.player.core.playback.PauseReason
import com.bitmovin.player.core.playback.PlayerState2 as PlayerState
import com.bitmovin.player.core.playback.isPlaying
import com.bitmovin.player.core.session.isDisconnected
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlaybackScope

internal class PlaybackStateListener(
    private val store: PlaybackScope,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    /**
     * Ensures PlayerEvent.Ready is emitted only the first time STATE_READY is seen by this
     * instance; it is never reset.
     */
    private var readyEmitted = false
    /**
     * Set by dispose; each callback checks it first so that calls arriving after disposal change
     * nothing.
     */
    private var disposed = false

    /**
     * These getters read the store on every access, so a value read after a dispatch reflects that
     * dispatch.
     */
    private val currentTime: Double
        get() = store.playbackState.currentTime.value

    private val bufferingState: BufferingState
        get() = store.playbackState.bufferingState.value

    private val playState: PlayerState
        get() = store.playbackState.playState.value

    private val isDisconnected: Boolean
        get() = store.connection.state.value.isDisconnected()

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (disposed || isDisconnected) return
            // Snapshot taken before updateBufferingState so the check below can tell whether that
            // update changed the buffering state.
            val previousBufferingState = bufferingState
            updateBufferingState(playbackState)

            // Reaching READY without a buffering state change marks the buffering state as ready
            if (playbackState == Player.STATE_READY && bufferingState == previousBufferingState) {
                store.dispatch(
                    PlaybackAction.SetBufferingState(BufferingState.Ready),
                )
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (disposed || isDisconnected) return
            // Only reasons other than a user request, such as audio focus loss or audio becoming
            // noisy, recompute the play state here.
            if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                updatePlayingState(playWhenReady, exoPlayer.playbackState, exoPlayer.playbackSuppressionReason)
            }

            // The buffering step runs for every reason, including user requests, so it uses
            // whatever play state the store holds at this point.
            updateBufferingState(exoPlayer.playbackState)
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            if (disposed || isDisconnected) return
            // The new suppression reason is combined with the player's current playWhenReady and
            // playback state.
            updatePlayingState(exoPlayer.playWhenReady, exoPlayer.playbackState, playbackSuppressionReason)
        }
    }

    init {
        // The listener is added before the initial sync, and the play state is synced before the
        // buffering state because updateBufferingState reads isPlaying from the store.
        exoPlayer.addListener(listener)
        updatePlayingState(exoPlayer.playWhenReady, exoPlayer.playbackState, exoPlayer.playbackSuppressionReason)
        updateBufferingState(exoPlayer.playbackState)
    }

    private fun updatePlayingState(
        playWhenReady: Boolean,
        playbackState: Int,
        playbackSuppressionReason: @Player.PlaybackSuppressionReason Int,
    ) {
        // Read before dispatching so Play and Paused events fire only on a transition. Example:
        // Paused, playWhenReady true, no suppression and STATE_READY give Play, a Play event, then
        // Playing.
        val isPlaying = playState.isPlaying
        if (playWhenReady && playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
            store.dispatch(PlaybackAction.SetPlayerState(PlayerState.Play))
            if (!isPlaying) {
                eventEmitter.emit(PlayerEvent.Play(currentTime))
            }
            // Outside STATE_READY the state stays Play; updateBufferingState sets Playing later,
            // when READY arrives and isPlaying holds.
            if (playbackState == Player.STATE_READY) {
                store.dispatch(PlaybackAction.SetPlayerState(PlayerState.Playing))
            }
        } else {
            // Paused with no suppression means playWhenReady is false; any suppression reason
            // becomes a pause with a matching reason.
            val action: PlaybackAction = when (playbackSuppressionReason) {
                Player.PLAYBACK_SUPPRESSION_REASON_UNSUITABLE_AUDIO_OUTPUT -> {
                    PlaybackAction.SetPaused(PauseReason.UnsuitableAudioRoute)
                }
                Player.PLAYBACK_SUPPRESSION_REASON_NONE -> {
                    PlaybackAction.SetPlayerState(PlayerState.Paused)
                }
                Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS -> {
                    PlaybackAction.SetPaused(PauseReason.TransientAudioFocusLoss)
                }
                else -> {
                    // Any reason not matched above emits a Warning each time and pauses with
                    // PauseReason.Unknown.
                    eventEmitter.emit(
                        PlayerEvent.Warning(
                            PlayerWarningCode.General,
                            "Unknown playback suppression reason detected",
                        ),
                    )
                    PlaybackAction.SetPaused(PauseReason.Unknown)
                }
            }
            store.dispatch(action)
            if (isPlaying) {
                eventEmitter.emit(PlayerEvent.Paused(currentTime))
            }
        }
    }

    private fun updateBufferingState(playbackState: Int) {
        val isPlaying = playState.isPlaying
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Stalled is set only when the store already marks buffering as stalled and the
                // player is playing; other buffering leaves the state unchanged.
                if (bufferingState.isStalled && isPlaying) {
                    store.dispatch(PlaybackAction.SetPlayerState(PlayerState.Stalled))
                }
            }
            Player.STATE_READY -> {
                if (!readyEmitted) {
                    readyEmitted = true
                    eventEmitter.emit(PlayerEvent.Ready())
                }
                if (isPlaying) {
                    store.dispatch(PlaybackAction.SetPlayerState(PlayerState.Playing))
                }
            }
            Player.STATE_ENDED -> {
                // End of media always sets Finished, whether or not the player was playing.
                store.dispatch(PlaybackAction.SetPlayerState(PlayerState.Finished))
            }
            else -> { /* No State handling for IDLE */ }
        }
    }

    override fun dispose() {
        // Set before the listener is removed; later callbacks return at their guard.
        disposed = true
        exoPlayer.removeListener(listener)
    }
}

/*
 * Keeps one source's stored time window in step with ExoPlayer's timeline. The instance registers
 * itself as a player listener at construction and reacts only to onTimelineChanged. There it looks
 * up the window for sourceId, skips placeholders, turns the window into a position via
 * PositionFactory and dispatches SourceAction.UpdateWindow. A failed conversion is reported as a
 * SourceEvent.Error and leaves the store untouched. dispose must be called to unregister; every
 * other listener callback is empty.
 */
package com.bitmovin.player.core.live

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.event.SourceEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowForSource
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.store.SourceStore

/**
 * Keeps the DVR window of the DVR SourceState up to date.
 */
internal class DvrWindowTracker(
    private val sourceId: String,
    private val store: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable, Player.Listener {

    init {
        // Registration happens in the constructor, so each instance stays attached to the player
        // until dispose runs.
        exoPlayer.addListener(this)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Read before the new window is built so that an existing window can be carried over with
        // the new range.
        val existingDvrWindow = store.getSourceState(SourceState::class, sourceId).timeWindow.value

        // There are three outcomes. If the timeline has no window for this source, or only a
        // placeholder, the `?: return` exits onTimelineChanged and the stored window keeps its old
        // value. A thrown exception becomes an error event. Otherwise the new position is used
        // below.
        val newDvrWindow = try {
            timeline.getWindowForSource(sourceId)
                ?.takeUnless { it.isPlaceholder }
                ?.let { PositionFactory.createPosition(it) }
                ?: return
        } catch (e: Exception) {
            // Exceptions without a message still produce an error event, with this fallback text.
            val errorMessage = e.message ?: "Unable to process DVR window"
            eventEmitter.emit(
                SourceEvent.Error(SourceErrorCode.General, errorMessage),
            )
            // Returning here ensures a window that failed to convert is never dispatched to the
            // store.
            return
        }

        // The dispatch runs on every non-placeholder timeline change, even when the resulting
        // window equals the stored one.
        store.dispatch(
            SourceAction.UpdateWindow(
                sourceId = sourceId,
                window = if (existingDvrWindow != null) {
                    // Once a window is stored, it takes every later window's end time and
                    // duration; for live windows the start time moves with them (see
                    // withWindowRange).
                    existingDvrWindow.withWindowRange(newDvrWindow.endTime, newDvrWindow.duration)
                } else {
                    // This is the first window for the source, so it is stored whole. Later
                    // updates go through withWindowRange, which keeps the stored subtype, isLive,
                    // timeShift and segmentTime, and for a DvrWindow also dvrStart and dvrEnd.
                    newDvrWindow
                },
            ),
        )
    }

    override fun dispose() {
        // After removal no further timeline changes reach this tracker, but the window already in
        // the store is left as it is.
        exoPlayer.removeListener(this)
    }

    // region Unused Listener Actions
    // Listener callbacks that are not needed here.
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onCues(cues: CueGroup) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaybackStateChanged(playbackState: Int) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onVolumeChanged(volume: Float) {}

    @Deprecated("Unused event")
    override fun onCues(cues: List<Cue>) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    @Deprecated("Unused event")
    override fun onLoadingChanged(isLoading: Boolean) {}

    @Deprecated("Unused event")
    override fun onPositionDiscontinuity(reason: Int) {}

    @Deprecated("Unused event")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlayerError(error: PlaybackException) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}
    // endregion
}

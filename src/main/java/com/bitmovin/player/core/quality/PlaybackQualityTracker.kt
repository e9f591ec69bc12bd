/*
 * Tracks which audio and video quality is actually playing and announces each change as a player
 * event. Two inputs feed the PlaybackScope store: ExoPlayer analytics callbacks that report a new
 * decoder input format, and each value yielded by the active source id flow, which re-reads the
 * player's current audio and video format. Either path builds a quality object from a media3
 * Format and the active source's config, then dispatches it as a SetVideoQuality or
 * SetAudioQuality action. Separate coroutines watch the store's two quality states, skip
 * consecutive equal values, and emit a changed event with the previously seen and the new quality.
 * The analytics listener and all four collectors start in the constructor, and dispose stops them.
 */
package com.bitmovin.player.core.quality

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.audio.createAudioQuality
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.state.PlaybackScope
import com.bitmovin.player.core.video.createVideoQuality
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Starts listening as soon as it is constructed, so it needs no separate start call; dispose must
 * be called to detach it from the player and stop its coroutines.
 */
internal class PlaybackQualityTracker(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    /**
     * Every collector launched by the observe functions runs in this scope, so cancelling it in
     * dispose ends all four of them at once.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Set only by dispose; the two format callbacks check it first and return without dispatching
     * once it is true.
     */
    private var disposed = false
    /**
     * Last video quality passed to an event, used as the "old" value of the next one; it stays
     * null until the first emission, so the first VideoPlaybackQualityChanged event carries null
     * as its old quality.
     */
    private var videoQuality: VideoQuality? = null
    /**
     * Same role as videoQuality for audio: null until the first AudioPlaybackQualityChanged event,
     * then always the most recently announced quality.
     */
    private var audioQuality: AudioQuality? = null

    /**
     * Only onAudioInputFormatChanged and onVideoInputFormatChanged do any work; every other
     * callback of the interface is overridden as an explicit no-op returning Unit.
     */
    private val analyticsListener = object : AnalyticsListener {
        override fun onAudioInputFormatChanged(
            eventTime: EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            if (disposed) return
            // Ignore format changes reported for a window other than the current one
            if (eventTime.currentWindowIndex != eventTime.windowIndex) return

            // The source config comes from whichever source is active when the callback runs, not
            // from the event time, so the quality reflects that source's config. A change of state
            // here reaches listeners only through observeAudioQuality.
            store.dispatch(
                PlaybackAction.SetAudioQuality(
                    createAudioQuality(format, resolveSourceConfig()),
                ),
            )
        }

        override fun onVideoInputFormatChanged(
            eventTime: EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            if (disposed) return
            // Ignore format changes reported for a window other than the current one
            if (eventTime.currentWindowIndex != eventTime.windowIndex) return
            // Dispatching to the store instead of emitting the event directly lets this path and
            // VideoFormatListener share one de-duplicated route: an equal quality from both paths
            // yields a single event.
            store.dispatch(
                PlaybackAction.SetVideoQuality(
                    createVideoQuality(format, resolveSourceConfig()),
                ),
            )
        }

        // From here to the end of the object every override is a no-op; adding behaviour to any of
        // them means replacing its Unit body.
        override fun onAudioAttributesChanged(eventTime: EventTime, audioAttributes: AudioAttributes) = Unit
        override fun onAudioCodecError(eventTime: EventTime, audioCodecError: Exception) = Unit
        override fun onAudioDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializationDurationMs: Long,
        ) = Unit

        override fun onAudioDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            ignoredInitializedTimestampMs: Long,
            ignoredInitializationDurationMs: Long,
        ) = Unit

        override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) = Unit
        override fun onAudioDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) = Unit
        override fun onAudioEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) = Unit
        override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) = Unit
        override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) = Unit
        override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) = Unit
        override fun onAudioTrackInitialized(eventTime: EventTime, audioTrackConfig: AudioSink.AudioTrackConfig) = Unit
        override fun onAudioTrackReleased(eventTime: EventTime, audioTrackConfig: AudioSink.AudioTrackConfig) = Unit
        override fun onAudioUnderrun(
            eventTime: EventTime,
            bufferSize: Int,
            bufferSizeMs: Long,
            elapsedSinceLastFeedMs: Long,
        ) = Unit

        override fun onAvailableCommandsChanged(eventTime: EventTime, availableCommands: Player.Commands) = Unit
        override fun onBandwidthEstimate(
            eventTime: EventTime,
            totalLoadTimeMs: Int,
            totalBytesLoaded: Long,
            bitrateEstimate: Long,
        ) = Unit

        override fun onCues(eventTime: EventTime, cueGroup: CueGroup) = Unit
        override fun onCues(eventTime: EventTime, cues: MutableList<Cue>) = Unit
        override fun onDeviceInfoChanged(eventTime: EventTime, deviceInfo: DeviceInfo) = Unit
        override fun onDeviceVolumeChanged(eventTime: EventTime, volume: Int, muted: Boolean) = Unit
        override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) = Unit
        override fun onDrmKeysLoaded(eventTime: EventTime) = Unit
        override fun onDrmKeysRemoved(eventTime: EventTime) = Unit
        override fun onDrmKeysRestored(eventTime: EventTime) = Unit
        override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) = Unit
        override fun onDrmSessionAcquired(eventTime: EventTime) = Unit
        override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) = Unit
        override fun onDrmSessionReleased(eventTime: EventTime) = Unit
        override fun onDroppedVideoFrames(
            eventTime: EventTime,
            droppedFrames: Int,
            elapsedMs: Long,
        ) = Unit

        override fun onEvents(player: Player, events: AnalyticsListener.Events) = Unit
        override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) = Unit
        override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) = Unit
        override fun onLoadCanceled(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) = Unit

        override fun onLoadCompleted(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) = Unit

        override fun onLoadError(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean,
        ) = Unit

        override fun onLoadStarted(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) = Unit

        override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) = Unit
        override fun onMaxSeekToPreviousPositionChanged(
            eventTime: EventTime,
            maxSeekToPreviousPositionMs: Long,
        ) = Unit

        override fun onMediaItemTransition(
            eventTime: EventTime,
            mediaItem: MediaItem?,
            reason: Int,
        ) = Unit

        override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) = Unit
        override fun onMetadata(eventTime: EventTime, metadata: Metadata) = Unit
        override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) = Unit
        override fun onPlaybackParametersChanged(
            eventTime: EventTime,
            playbackParameters: PlaybackParameters,
        ) = Unit

        override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) = Unit
        override fun onPlaybackSuppressionReasonChanged(
            eventTime: EventTime,
            playbackSuppressionReason: Int,
        ) = Unit

        override fun onPlayerError(eventTime: EventTime, error: PlaybackException) = Unit
        override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) = Unit
        override fun onPlayerReleased(eventTime: EventTime) = Unit
        override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) =
            Unit

        override fun onPlaylistMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) = Unit
        override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) = Unit
        override fun onPositionDiscontinuity(
            eventTime: EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) = Unit

        override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) = Unit
        override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) = Unit
        override fun onSeekBackIncrementChanged(eventTime: EventTime, seekBackIncrementMs: Long) = Unit
        override fun onSeekForwardIncrementChanged(eventTime: EventTime, seekForwardIncrementMs: Long) = Unit
        override fun onSeekStarted(eventTime: EventTime) = Unit
        override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) = Unit
        override fun onSkipSilenceEnabledChanged(eventTime: EventTime, skipSilenceEnabled: Boolean) = Unit
        override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) = Unit
        override fun onTimelineChanged(eventTime: EventTime, reason: Int) = Unit
        override fun onTrackSelectionParametersChanged(
            eventTime: EventTime,
            trackSelectionParameters: TrackSelectionParameters,
        ) = Unit

        override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) = Unit
        override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) = Unit
        override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) = Unit
        override fun onVideoDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializationDurationMs: Long,
        ) = Unit

        override fun onVideoDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            ignoredInitializedTimestampMs: Long,
            ignoredInitializationDurationMs: Long,
        ) = Unit

        override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) = Unit
        override fun onVideoDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) = Unit
        override fun onVideoEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) = Unit
        override fun onVideoFrameProcessingOffset(
            eventTime: EventTime,
            totalProcessingOffsetUs: Long,
            frameCount: Int,
        ) = Unit

        override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) = Unit
        override fun onVideoSizeChanged(
            eventTime: EventTime,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) = Unit

        override fun onVolumeChanged(eventTime: EventTime, volume: Float) = Unit
    }

    /**
     * Order of setup: the analytics listener is attached first, then the two format observers that
     * push qualities into the store, and last the two quality observers that turn store changes
     * into events.
     */
    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
        observeVideoFormat()
        observeAudioFormat()
        observeVideoQuality()
        observeAudioQuality()
    }

    /**
     * Emits before assigning, which is what lets the event carry the previous quality; swapping
     * the two lines would make old and new the same object in every event.
     */
    private inner class VideoQualityListener : FlowCollector<VideoQuality> {
        override suspend fun emit(value: VideoQuality) {
            eventEmitter.emit(PlayerEvent.VideoPlaybackQualityChanged(videoQuality, value))
            videoQuality = value
        }
    }

    /**
     * Audio counterpart of VideoQualityListener, with the same emit-then-assign order on the
     * audioQuality field.
     */
    private inner class AudioQualityListener : FlowCollector<AudioQuality> {
        override suspend fun emit(value: AudioQuality) {
            eventEmitter.emit(PlayerEvent.AudioPlaybackQualityChanged(audioQuality, value))
            audioQuality = value
        }
    }

    /**
     * distinctUntilChanged drops a value equal to the one before it. Example: if the format
     * callback dispatches quality Q and then an active source emission re-dispatches the same Q,
     * only the first produces a VideoPlaybackQualityChanged event.
     */
    private fun observeVideoQuality() {
        scope.launch {
            store.playbackState.videoQuality.asFlow().distinctUntilChanged().collect(VideoQualityListener())
        }
    }

    /**
     * Same flow as observeVideoQuality applied to the store's audio quality, collected by
     * AudioQualityListener.
     */
    private fun observeAudioQuality() {
        scope.launch {
            store.playbackState.audioQuality.asFlow().distinctUntilChanged().collect(AudioQualityListener())
        }
    }

    /**
     * No distinctUntilChanged on the source id here: each value the flow yields triggers a re-read
     * of the current video format, and any duplicate quality is filtered later by
     * observeVideoQuality.
     */
    private fun observeVideoFormat() {
        scope.launch {
            store.playbackState.activeSourceId.asFlow().collect(VideoFormatListener())
        }
    }

    /**
     * Audio counterpart of observeVideoFormat; both collect the same active source id flow in
     * separate coroutines, so audio and video are re-read independently.
     */
    private fun observeAudioFormat() {
        scope.launch {
            store.playbackState.activeSourceId.asFlow().collect(AudioFormatListener())
        }
    }

    /**
     * Reads activeSourceId.value at the moment of the call and looks up that source through the
     * provider, so every quality built by the listeners uses the config of the currently active
     * source.
     */
    private fun resolveSourceConfig(): SourceConfig {
        return sourceProvider.getSource(
            store.playbackState.activeSourceId.value,
        ).config
    }

    /**
     * The emitted source id itself is ignored; the value only serves as a trigger. When the player
     * reports no video format, for example with no video track selected, it returns without
     * touching the store, so the previous quality stays in place.
     */
    private inner class VideoFormatListener : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val videoFormat = exoPlayer.videoFormat ?: return

            store.dispatch(
                PlaybackAction.SetVideoQuality(
                    createVideoQuality(videoFormat, resolveSourceConfig()),
                ),
            )
        }
    }

    /**
     * Mirrors VideoFormatListener for audio: the source id only triggers the read, and a null
     * audio format leaves the store's audio quality unchanged.
     */
    private inner class AudioFormatListener : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val audioFormat = exoPlayer.audioFormat ?: return

            store.dispatch(
                PlaybackAction.SetAudioQuality(
                    createAudioQuality(audioFormat, resolveSourceConfig()),
                ),
            )
        }
    }

    /**
     * Sets the flag before detaching the listener so the format callbacks stop dispatching from
     * that point on; cancelling the scope then ends all four collectors, after which no further
     * quality events are emitted.
     */
    override fun dispose() {
        disposed = true
        exoPlayer.removeAnalyticsListener(analyticsListener)
        scope.cancel()
    }
}

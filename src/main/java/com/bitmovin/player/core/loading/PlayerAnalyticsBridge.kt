/*
 * Bridges Media3 analytics callbacks into the player store. The listener is attached to the
 * wrapped ExoPlayer when the bridge is constructed and detached by dispose, so an instance reports
 * only between those two points. Only the four-argument onPositionDiscontinuity does any work: it
 * looks up the window of the new position, reads its source id, converts the period uid and
 * dispatches a SourceAction.PeriodTransition to the PlaybackScope. Every other override has an
 * empty body, so those events end here.
 */
package com.bitmovin.player.core.loading

import androidx.media3.common.PlaybackException
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.analytics.AnalyticsListener.Events
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowOrNull
import com.bitmovin.player.core.exoplayer.requireSourceId
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.store.SourceAction
import e2.G_2
import e2.J_2
import e2.L_2
import e2.O_2
import e2.P_2
import e2.T_2
import e2.U_2
import e2.b
import e2.c
import e2.d
import e2.e_2
import e2.f
import e2.j0_2
import e2.k
import e2.l0_2
import e2.n0_2
import e2.q_2
import m2.r_2
import java.io.IOException

/**
 * Holds the store that receives period transitions and the player whose analytics events it
 * listens to. Construction registers the listener on exoPlayer, so creating an instance has a side
 * effect, and dispose must be called to undo it.
 */
internal class PlayerAnalyticsBridge(
    private val store: PlaybackScope,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    /**
     * Detaches the same listener object that init attached, so the add and remove calls get one
     * shared reference. After this returns, this bridge dispatches no further PeriodTransition
     * actions.
     */
    override fun dispose() {
        exoPlayer.removeAnalyticsListener(analyticsListener)
    }

    /**
     * Silences the lint rule for the many callbacks below whose bodies are empty.
     */
    @Suppress("EmptyFunctionBlock")
    private val analyticsListener = object : AnalyticsListener {
        override fun onAudioCodecError(eventTime: EventTime, audioCodecError: Exception) {
        }

        override fun onAudioDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
        ) {
        }

        override fun onAudioDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long,
        ) {
        }

        override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) {
        }

        override fun onAudioDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
        }

        override fun onAudioEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
        }

        override fun onAudioInputFormatChanged(
            eventTime: EventTime,
            format: q_2,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
        }

        override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) {
        }

        override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {
        }

        override fun onAudioUnderrun(
            eventTime: EventTime,
            bufferSize: Int,
            bufferSizeMs: Long,
            elapsedSinceLastFeedMs: Long,
        ) {
        }

        override fun onAudioAttributesChanged(eventTime: EventTime, audioAttributes: e_2) {
        }

        override fun onAvailableCommandsChanged(
            eventTime: EventTime,
            availableCommands: P_2,
        ) {
        }

        override fun onBandwidthEstimate(
            eventTime: EventTime,
            totalLoadTimeMs: Int,
            totalBytesLoaded: Long,
            bitrateEstimate: Long,
        ) {
        }

        override fun onCues(eventTime: EventTime, cues: List<Cue>) {}

        override fun onCues(eventTime: EventTime, cueGroup: g2.c_2) {}

        override fun onDeviceInfoChanged(eventTime: EventTime, deviceInfo: k) {
        }

        override fun onDeviceVolumeChanged(eventTime: EventTime, volume: Int, muted: Boolean) {
        }

        override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {
        }

        override fun onDrmKeysLoaded(eventTime: EventTime) {
        }

        override fun onDrmKeysRemoved(eventTime: EventTime) {
        }

        override fun onDrmKeysRestored(eventTime: EventTime) {
        }

        override fun onDrmSessionAcquired(eventTime: EventTime) {}

        override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) {
        }

        override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {
        }

        override fun onDrmSessionReleased(eventTime: EventTime) {
        }

        override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {
        }

        override fun onEvents(player: U_2, events: Events) {
        }

        override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}

        override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
        }

        override fun onLoadCanceled(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) {
        }

        override fun onLoadCompleted(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) {
        }

        override fun onLoadError(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean,
        ) {
        }

        override fun onLoadStarted(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) {
        }

        override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}

        override fun onMaxSeekToPreviousPositionChanged(
            eventTime: EventTime,
            maxSeekToPreviousPositionMs: Long,
        ) {
        }

        override fun onMediaItemTransition(
            eventTime: EventTime,
            mediaItem: G_2?,
            reason: Int,
        ) {
        }

        override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: J_2) {
        }

        override fun onMetadata(eventTime: EventTime, metadata: L_2) {
        }

        override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) {
        }

        override fun onPlaybackParametersChanged(
            eventTime: EventTime,
            playbackParameters: O_2,
        ) {
        }

        override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {
        }

        override fun onPlaybackSuppressionReasonChanged(
            eventTime: EventTime,
            playbackSuppressionReason: Int,
        ) {
        }

        override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
        }

        override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) {
        }

        override fun onPlayerReleased(eventTime: EventTime) {
        }

        override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) {}

        override fun onPlaylistMetadataChanged(eventTime: EventTime, mediaMetadata: J_2) {
        }

        // The shorter overload stays empty. Period transitions come only from the overload that
        // carries both the old and the new position.
        override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {}

        // Reports a period change whenever playback position jumps. Only newPosition is read;
        // oldPosition and reason are ignored, so every kind of discontinuity dispatches the same
        // action once the checks below pass.
        override fun onPositionDiscontinuity(
            eventTime: EventTime,
            oldPosition: T_2,
            newPosition: T_2,
            reason: Int,
        ) {
            // When newPosition.d is null, nothing is dispatched. Otherwise its value, named
            // mediaPeriodUid here, becomes the input for the PeriodUid built below.
            newPosition.d?.also { mediaPeriodUid ->
                val window = eventTime.f.getWindowOrNull(newPosition.b)
                // A null window drops the event silently, with no retry or fallback, so a lookup
                // miss never reaches the store.
                if (window != null) {
                    // requireSourceId is applied to window.c. Its result is the source id carried
                    // by the dispatched action.
                    val sourceId = window.c.requireSourceId()
                    // Converts the raw uid through the shared PeriodUid.FACTORY, so the action
                    // carries the player's own PeriodUid type rather than the raw value.
                    val periodUid = PeriodUid.FACTORY.fromUid(mediaPeriodUid)
                    // Dispatches one action for each qualifying discontinuity. Nothing compares
                    // against the previous period, so two jumps inside the same period produce two
                    // identical PeriodTransition actions.
                    store.dispatch(SourceAction.PeriodTransition(sourceId, periodUid))
                }
            }
        }

        override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) {
        }

        override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {
        }

        override fun onSeekBackIncrementChanged(eventTime: EventTime, seekBackIncrementMs: Long) {
        }

        override fun onSeekForwardIncrementChanged(eventTime: EventTime, seekForwardIncrementMs: Long) {
        }

        override fun onSeekStarted(eventTime: EventTime) {
        }

        override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) {
        }

        override fun onSkipSilenceEnabledChanged(eventTime: EventTime, skipSilenceEnabled: Boolean) {
        }

        override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) {
        }

        override fun onTimelineChanged(eventTime: EventTime, reason: Int) {
        }

        override fun onTrackSelectionParametersChanged(
            eventTime: EventTime,
            parameters: j0_2,
        ) {
        }

        override fun onTracksChanged(eventTime: EventTime, tracks: l0_2) {}

        override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) {
        }

        override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {
        }

        override fun onVideoDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
        ) {
        }

        override fun onVideoDecoderInitialized(
            eventTime: EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long,
        ) {
        }

        override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) {
        }

        override fun onVideoDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
        }

        override fun onVideoEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
        }

        override fun onVideoFrameProcessingOffset(
            eventTime: EventTime,
            totalProcessingOffsetUs: Long,
            frameCount: Int,
        ) {
        }

        override fun onVideoInputFormatChanged(
            eventTime: EventTime,
            format: q_2,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
        }

        override fun onVideoSizeChanged(eventTime: EventTime, videoSize: n0_2) {}

        override fun onVolumeChanged(eventTime: EventTime, volume: Float) {
        }

        override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {
        }

        override fun onAudioTrackInitialized(
            eventTime: EventTime,
            audioTrackConfig: r_2,
        ) {
        }

        override fun onAudioTrackReleased(
            eventTime: EventTime,
            audioTrackConfig: r_2,
        ) {
        }

        override fun onVideoSizeChanged(
            eventTime: EventTime,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) {
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so analyticsListener
     * must stay declared above this block to be initialized when it is registered here.
     */
    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
    }
}

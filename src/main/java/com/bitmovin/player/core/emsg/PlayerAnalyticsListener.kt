/*
 * Receives metadata from two paths and republishes it with a resolved position in seconds.
 * onMetadata comes from ExoPlayer analytics during playback. onSourceLoaded comes from loading.
 * Both drop metadata whose h is empty, whose period is not a playlist period, or whose source
 * cannot be found. Both then build Metadata through createMetadata, which uses the presentation
 * time when present and a caller-supplied fallback otherwise. The playback path posts
 * PlayerEvent.Metadata on the main scope, with the current playback time as fallback. The load
 * path emits SourceEvent.MetadataParsed at once on the source's own emitter, with -1.0 as
 * fallback. Every other analytics callback does nothing. dispose cancels the scope.
 */
package com.bitmovin.player.core.emsg

import androidx.media3.common.C
import androidx.media3.exoplayer.analytics.a_2
import androidx.media3.exoplayer.analytics.c_2
import androidx.media3.exoplayer.f_2
import androidx.media3.exoplayer.g_2
import androidx.media3.exoplayer.source.B_2
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getSourceIdForMediaPeriod
import com.bitmovin.player.core.exoplayer.getWindowOrNull
import com.bitmovin.player.core.exoplayer.requireSourceId
import com.bitmovin.player.core.loading.PeriodUid
import com.bitmovin.player.core.media.microSecondsToSeconds
import com.bitmovin.player.core.source.SourceLoadListener
import com.bitmovin.player.core.source.toMetadata
import com.bitmovin.player.core.state.PlaybackScope
import e2.L_2
import e2.a
import e2.b
import e2.c
import e2.d
import e2.h
import e2.i
import e2.T_2
import e2.n0_2
import e2.q_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Supplies a position in seconds for metadata without a presentation time; it is called only in
 * that case.
 */
private typealias UnknownPositionProvider = () -> Double

internal class PlayerAnalyticsListener(scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper) : SourceLoadListener, c_2,
    Disposable {

    override fun onMetadata(eventTime: a_2, exoMetadata: L_2) {
        if (exoMetadata.h.isEmpty()) {
            return // if there are no entries, we can ignore this metadata
        }
        // If we don't have period info, we can't match the MetaData to a source so we skip it.
        val periodId = eventTime.d ?: return
        // Parsed into a PeriodUid so only playlist periods go on; the same uid is later used for
        // the offset lookup.
        val uid = PeriodUid.FACTORY.fromUid(periodId.a)
        if (uid !is PeriodUid.PlaylistUid) {
            // If it is not a playlist, we do not process the metadata
            return
        }
        // Metadata whose period maps to no source id is dropped without any event.
        val sourceId = eventTime.b.getSourceIdForMediaPeriod(periodId) ?: return
        val source = sourceProvider.getSource(sourceId)
        // Untimed metadata is placed at the playback position current when this callback runs.
        val metaData = createMetadata(exoMetadata, source, uid) {
            store.playbackState.currentTime.value
        }
        val metaDataType = metaData?.let { PlaybackMetadataUtils.getFirstEntryType(it) }
        if (metaData != null && metaDataType != null) {
            // Posted to the main scope rather than emitted inline; once dispose has cancelled the
            // scope, nothing more is emitted.
            scope.launch {
                eventEmitter.emit(PlayerEvent.Metadata(metaData, metaDataType))
            }
        }
    }

    override fun onSourceLoaded(exoMetadata: L_2, mediaLoadDataType: Int?, mediaPeriodId: B_2) {
        if (exoMetadata.h.isEmpty()) {
            return // if there are no entries, we can ignore this metadata
        }
        // if we don't have a mediaLoadDataType, we can't match the MetaData to a source so we skip it.
        mediaLoadDataType ?: return
        val mediaPeriodUid = PeriodUid.FACTORY.fromUid(mediaPeriodId.a)
        if (mediaPeriodUid !is PeriodUid.PlaylistUid) {
            // If it is not a playlist, we do not process the metadata
            return
        }
        // mediaLoadDataType is used as a window index into the current timeline; when no window is
        // found there, the metadata is dropped.
        val timeWindow = exoPlayer.currentTimeline.getWindowOrNull(mediaLoadDataType) ?: return

        // Unlike the playback path, which returns early when the id is missing, this path uses
        // requireSourceId.
        val sourceId = timeWindow.c.requireSourceId()
        val source = sourceProvider.getSource(sourceId)
        // -1.0 is the position reported when loaded metadata carries no presentation time.
        val metaData = createMetadata(exoMetadata, source, mediaPeriodUid) {
            -1.0
        }
        val metaDataType = metaData?.let { PlaybackMetadataUtils.getFirstEntryType(it) }
        if (metaData != null && metaDataType != null) {
            // Emitted synchronously on the source's own emitter, not through the player emitter or
            // the scope.
            source.eventEmitter.emit(SourceEvent.MetadataParsed(metaData, metaDataType))
        }
    }

    private fun createMetadata(exoMetadata: L_2,
        source: InternalSource,
        playlistUid: PeriodUid.PlaylistUid,
        getDefaultPosition: UnknownPositionProvider): Metadata? {
        val presentationTimeUs = exoMetadata.i

        // C.TIME_UNSET is the Media3 marker for an unknown time, and it selects the fallback
        // provider.
        val shouldProvideDefaultPosition = presentationTimeUs == C.TIME_UNSET
        val metaDataPositionSeconds = if (shouldProvideDefaultPosition) {
            getDefaultPosition()
        } else {
            // Example: presentationTimeUs 3,500,000 becomes 3.5 s, which is then resolved against
            // the playlist period.
            resolveOffset(presentationTimeUs.microSecondsToSeconds(), source, playlistUid)
        }

        return exoMetadata.toMetadata(metaDataPositionSeconds)
    }

    private fun resolveOffset(offset: Double, source: InternalSource, playlistUid: PeriodUid.PlaylistUid): Double {
        // When findOffset returns null, for example because the source has no time window yet, the
        // unshifted value is kept, so 3.5 stays 3.5.
        return PlaybackMetadataUtils.findOffset(offset, source, playlistUid, store, exoPlayer) ?: offset
    }

    /**
     * This and the callbacks down to onCues return Unit and ignore their input; only metadata is
     * handled here.
     */
    override fun onAudioEnabled(eventTime: a_2, decoderCounters: f_2) = Unit

    override fun onAudioDecoderInitialized(eventTime: a_2, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) = Unit

    override fun onAudioDecoderInitialized(eventTime: a_2, decoderName: String, initializedTimestampMs: Long) = Unit

    override fun onAudioInputFormatChanged(eventTime: a_2, format: q_2, decoderReuseEvaluation: g_2?) = Unit

    override fun onAudioPositionAdvancing(eventTime: a_2, playoutStartSystemTimeMs: Long) = Unit

    override fun onRenderedFirstFrame(eventTime: a_2, output: Any, renderTimeMs: Long) = Unit

    override fun onVideoDecoderInitialized(eventTime: a_2, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) = Unit

    override fun onVideoDecoderInitialized(eventTime: a_2, decoderName: String, initializedTimestampMs: Long) = Unit

    override fun onVideoInputFormatChanged(eventTime: a_2, format: q_2, decoderReuseEvaluation: g_2?) = Unit

    override fun onVideoSizeChanged(eventTime: a_2, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) = Unit

    override fun onVideoSizeChanged(eventTime: a_2, videoSize: n0_2) = Unit

    override fun onPositionDiscontinuity(eventTime: a_2, reason: Int) = Unit

    override fun onPositionDiscontinuity(eventTime: a_2,
        oldPosition: T_2,
        newPosition: T_2,
        reason: Int) = Unit

    override fun onDrmSessionAcquired(eventTime: a_2) = Unit

    override fun onDrmSessionAcquired(eventTime: a_2, state: Int) = Unit

    override fun onCues(eventTime: a_2, cues: g2.c_2) = Unit

    /**
     * Initialised during construction like any property, and used by onMetadata for emission;
     * after dispose cancels it, launches there do nothing.
     */
    private val scope = scopeProvider.createMainScope()

    override fun dispose() {
        scope.cancel()
    }
}

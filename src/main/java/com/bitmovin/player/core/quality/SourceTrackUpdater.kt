/*
 * Converts the Media3 Tracks reported for a period into store state for one source. onEvent is the
 * single entry point and runs three steps in a fixed order: video qualities, then audio formats,
 * then subtitle tracks. Each step dispatches SourceStore actions keyed by this source id and the
 * period id. The audio step reads this period's audio formats already in the store to carry over
 * the default track id. A missing selected video group emits a warning instead of video state,
 * while the audio and subtitle steps still run.
 */
package com.bitmovin.player.core.quality

import androidx.media3.common.C
import androidx.media3.common.Tracks
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.audio.TrackGroupMapper
import com.bitmovin.player.core.cast.SubtitleTrackTranslator
import com.bitmovin.player.core.event.InternalEventEmitter
import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceStore
import com.bitmovin.player.core.video.VideoQualityTranslator

internal class SourceTrackUpdater(
    private val sourceId: String,
    private val sourceStore: SourceStore,
    private val videoQualityTranslator: VideoQualityTranslator,
    private val subtitleTrackTranslator: SubtitleTrackTranslator,
    private val audioTrackTranslator: TrackGroupMapper,
    private val eventEmitter: InternalEventEmitter
) : PlayerEventListener {

    private fun notifyDefaultAudioTrack(periodId: CombinedPeriodId, tracks: Tracks) {
        // Takes the id of the first key flagged isDefault among the period's stored formats; this
        // is null when the period has no entry or no default.
        val defaultTrackId =
            sourceStore.tracks.periodAudioFormats.value[periodId]?.filter { it.key.isDefault }?.keys?.firstOrNull()?.id
        val translatedAudioTracks = audioTrackTranslator.mapTracks(tracks.groups, defaultTrackId)
        sourceStore.dispatch(
            SourceAction.PeriodAudioFormats(
                sourceId = sourceId,
                periodId = periodId,
                audioFormatsWithDefaultFlag = translatedAudioTracks
            )
        )
    }

    private fun emitSubtitleTracks(periodId: CombinedPeriodId, tracks: Tracks) {
        // One translation feeds two actions: side-loaded tracks go to a source-wide action and
        // manifest tracks to the period-scoped one.
        subtitleTrackTranslator.translate(tracks.groups).let {
            sourceStore.dispatch(
                SourceAction.SubtitleTracksAvailable(
                    sourceId = sourceId, subtitleTracks = it.sideLoadedSubtitleTracks
                )
            )
            sourceStore.dispatch(
                SourceAction.PeriodSubtitleTracks(
                    sourceId = sourceId,
                    periodId = periodId,
                    subtitleTracks = it.manifestSubtitleTracks
                )
            )
        }
    }

    private fun emitVideoTracks(periodId: CombinedPeriodId, tracks: Tracks) {
        val videoTrackGroups = tracks.groups
            .filter { it.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO }
        // Only the first selected video group is used, and any other video groups are ignored.
        val videoGroup = videoTrackGroups.firstOrNull { it.isSelected }
        if (videoGroup == null) {
            eventEmitter.emit(
                SourceEvent.Warning(
                    SourceWarningCode.General, "No single selected video track group found."
                )
            )
            return
        }

        // Support for each format index is read from the selected group and wrapped in
        // FormatSupport for the translator.
        val videoQualities = videoQualityTranslator.translate(
            videoGroup.mediaTrackGroup,
            { index -> FormatSupport(videoGroup.getTrackSupport(index)) }
        )
        sourceStore.dispatch(
            SourceAction.PeriodVideoQualities(
                sourceId = sourceId, periodId = periodId, videoQualities = videoQualities
            )
        )
    }

    override fun onEvent(periodId: CombinedPeriodId, tracks: Tracks) {
        emitVideoTracks(periodId, tracks)
        notifyDefaultAudioTrack(periodId, tracks)
        emitSubtitleTracks(periodId, tracks)
    }
}

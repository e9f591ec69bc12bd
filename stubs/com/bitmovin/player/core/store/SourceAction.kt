// Stand-in for the video player SDK's internal source actions: what a part asks the source store to change.
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.live.TimeWindow
import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.loading.PeriodUid

internal sealed class SourceAction {
    /** A period's audio tracks with their qualities (the mapper hands them over untyped). */
    class PeriodAudioFormats(val sourceId: String, val periodId: CombinedPeriodId, val audioFormatsWithDefaultFlag: Map<*, *>) : SourceAction()
    class SubtitleTracksAvailable(val sourceId: String, val subtitleTracks: List<SubtitleTrack>) : SourceAction()
    class SubtitlesAvailable(val sourceId: String, val subtitleTracks: List<SubtitleTrack>) : SourceAction()
    class AudioAvailable(val sourceId: String, val audioTracks: List<AudioTrack>) : SourceAction()
    class PeriodSubtitleTracks(val sourceId: String, val periodId: CombinedPeriodId, val subtitleTracks: List<SubtitleTrack>) : SourceAction()
    class SetTargetLatency(val sourceId: String, val targetLatency: Double?) : SourceAction()
    class UpdateAudioSelection(
        val sourceId: String,
        val periodId: CombinedPeriodId,
        val audioTrack: AudioTrack?,
        val audioQuality: AudioQuality?,
        val hasQualityChanged: Boolean,
    ) : SourceAction()
    class PeriodTransition(val sourceId: String, val periodUid: PeriodUid) : SourceAction()
    class PeriodVideoQualities(val sourceId: String, val periodId: CombinedPeriodId, val videoQualities: List<VideoQuality>) : SourceAction()
    class UpdateWindow(val sourceId: String, val window: TimeWindow) : SourceAction()
}

// Stand-in for the video player SDK's internal per-source state as the metadata helpers read it: each value is a flow that keeps its latest value.
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.live.TimeWindow
import com.bitmovin.player.core.loading.PeriodUid
import kotlinx.coroutines.flow.MutableStateFlow

internal class SourceState {
    /** The source's current time window; null until the timeline gives one. */
    val timeWindow = MutableStateFlow<TimeWindow?>(null)

    /** The source's current period; null until the store sets one. */
    val periodUid = MutableStateFlow<PeriodUid?>(null)

    /** The source's audio track; none until the store sets one. */
    val audioTrack = StateValue<AudioTrack?>()

    /** The source's chosen audio and video quality and subtitle track; none until the store sets them. */
    val audioQuality = StateValue<AudioQuality>()
    val videoQuality = StateValue<VideoQuality>()
    val subtitleTrack = StateValue<SubtitleTrack?>()
}

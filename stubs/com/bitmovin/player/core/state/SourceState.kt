// Stand-in for the video player SDK's internal per-source state as the metadata helpers read it: each value is a flow that keeps its latest value.
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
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
}

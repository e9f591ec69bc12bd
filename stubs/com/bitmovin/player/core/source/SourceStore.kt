// Stand-in for the video player SDK's internal per-source store as its metadata trackers read it: the source's time window.
package com.bitmovin.player.core.source

import com.bitmovin.player.core.live.TimeWindow
import kotlinx.coroutines.flow.StateFlow

internal interface SourceStore {
    fun getTimeline(): SourceTimeline
}

internal interface SourceTimeline {
    fun getTimeWindow(): TimeWindowState
}

internal interface TimeWindowState {
    fun getStateFlow(): StateFlow<TimeWindow?>
}

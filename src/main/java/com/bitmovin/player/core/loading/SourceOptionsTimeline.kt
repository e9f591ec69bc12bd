/*
 * Wraps a timeline so every window it returns has the source options applied by
 * SourceTimelines.applyOptions, while all other queries forward to the wrapped timeline.
 */
package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.ForwardingTimeline
import com.bitmovin.player.api.source.SourceOptions
import e2.d0_2
import e2.e0_2

class SourceOptionsTimeline(
    timeline: e0_2,
    private val sourceOptions: SourceOptions,
) : ForwardingTimeline(timeline) {
    override fun getWindow(
        windowIndex: Int,
        window: d0_2,
        defaultPositionProjectionUs: Long,
    ): d0_2 {
        return super.getWindow(windowIndex, window, defaultPositionProjectionUs)
            .also { SourceTimelines.applyOptions(windowIndex, it, sourceOptions) }
    }
}

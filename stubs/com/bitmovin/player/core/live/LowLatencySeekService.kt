// Stand-in for the video player SDK's internal low-latency seek service: seeks towards a target offset within the seekable range.
package com.bitmovin.player.core.live

import com.bitmovin.player.api.live.TargetSynchronizationConfig
import com.bitmovin.player.core.error.PlaybackService

internal interface LowLatencySeekService {
    suspend fun seek(
        targetOffset: Double,
        seekStartOffset: Double,
        seekEndOffset: Double,
        catchupConfig: TargetSynchronizationConfig?,
        fallbackConfig: TargetSynchronizationConfig?,
        playbackService: PlaybackService,
    )
}

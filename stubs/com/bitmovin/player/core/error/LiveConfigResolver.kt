// Stand-in for the video player SDK's internal live config resolution: a source's live settings over the player's; a rate neither sets is left to media3 (C.RATE_UNSET).
package com.bitmovin.player.core.error

import androidx.media3.common.C
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.live.TargetSynchronizationConfig

internal class ResolvedLiveConfig(
    val targetLatency: Double?,
    val catchupConfig: TargetSynchronizationConfig,
    val fallbackConfig: TargetSynchronizationConfig,
)

internal object LiveConfigResolver {
    fun resolve(sourceLiveConfig: SourceLiveConfig?, playerLiveConfig: LiveConfig): ResolvedLiveConfig = ResolvedLiveConfig(
        targetLatency = sourceLiveConfig?.targetLatency ?: playerLiveConfig.lowLatencyConfig?.targetLatency,
        catchupConfig = sourceLiveConfig?.catchupConfig ?: TargetSynchronizationConfig(C.RATE_UNSET),
        fallbackConfig = sourceLiveConfig?.fallbackConfig ?: TargetSynchronizationConfig(C.RATE_UNSET),
    )
}

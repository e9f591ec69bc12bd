// Stand-in for the video player SDK's internal time service: the player's time, latency and time shift calls as a live service answers them.
package com.bitmovin.player.core.live

import com.bitmovin.player.api.live.TargetSynchronizationConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.error.PlaybackService

internal interface TimeService : Disposable {
    var playbackService: PlaybackService

    fun setTargetLatency(latency: Double?)
    fun getTargetLatency(): Double?
    fun getDuration(): Double
    fun getLatency(): Double?
    fun getTimeShift(): Double
    fun getMaxTimeShift(): Double
    fun getLiveEdgeOffset(): Double
    fun getCatchupConfig(): TargetSynchronizationConfig?
    fun getFallbackConfig(): TargetSynchronizationConfig?
    fun setCatchupConfig(config: TargetSynchronizationConfig?)
    fun setFallbackConfig(config: TargetSynchronizationConfig?)
}

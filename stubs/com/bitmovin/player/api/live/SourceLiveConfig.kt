// Stand-in for the video player SDK's live config of a source: its target latency and how playback catches up or falls back to it; plain values.
package com.bitmovin.player.api.live

class TargetSynchronizationConfig

class SourceLiveConfig(
    val targetLatency: Double? = null,
    val catchupConfig: TargetSynchronizationConfig? = null,
    val fallbackConfig: TargetSynchronizationConfig? = null,
)

// Stand-in for the video player SDK's live config of a source: its target latency and how playback catches up or falls back to it; plain values.
package com.bitmovin.player.api.live

/** [playbackRate]: the speed playback runs at while it catches up or falls back. */
class TargetSynchronizationConfig(val playbackRate: Float)

class SourceLiveConfig(
    val targetLatency: Double? = null,
    val catchupConfig: TargetSynchronizationConfig? = null,
    val fallbackConfig: TargetSynchronizationConfig? = null,
)

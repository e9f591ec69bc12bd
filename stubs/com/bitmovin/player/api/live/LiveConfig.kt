// Stand-in for the video player SDK's live configs: latency targets and clock synchronisation sources; plain values.
package com.bitmovin.player.api.live

enum class LiveSynchronizationMethod { Ntp, HttpHead, HttpXsIso, HttpIso }

class SynchronizationConfigEntry(val source: String, val method: LiveSynchronizationMethod)

class LowLatencySynchronizationConfig(
    val playbackRateThreshold: Double,
    val seekThreshold: Double,
    val playbackRate: Float,
)

class LowLatencyConfig(val targetLatency: Double)

class LiveConfig(
    val lowLatencyConfig: LowLatencyConfig? = null,
    val synchronization: List<SynchronizationConfigEntry> = emptyList(),
    val liveEdgeOffset: Double = -1.0,
    val minTimeShiftBufferDepth: Double = -40.0,
)

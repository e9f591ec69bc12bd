// Stand-in for the video player SDK's internal latency controller and its latency settings as its generated factory builds them: they keep what they are made with.
package com.bitmovin.player.core.live

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.store.PlaybackScope

/** The files only name it as the type of the target and the maximum latency. */
internal open class LatencySettings

internal class LatencyController(
    val scopeProvider: ScopeProvider,
    val store: PlaybackScope,
    val targetLatency: LatencySettings,
    val maxLatency: LatencySettings,
)

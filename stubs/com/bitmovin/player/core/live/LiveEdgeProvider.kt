// Stand-in for the video player SDK's internal live edge provider: where the live edge is, relative to the playhead (s).
package com.bitmovin.player.core.live

import com.bitmovin.player.base.internal.Disposable

internal interface LiveEdgeProvider : Disposable {
    fun getLatencyOffset(): Double
    fun getMaxTimeShift(): Double
    fun getLiveEdgeOffset(): Double
}

// Stand-in for the video player SDK's internal live offset translator: the seekable offsets from the live edge (s) and the target latency it steers to.
package com.bitmovin.player.core.live

internal interface LiveOffsetTranslator {
    /** Null while the source's window is not known. */
    fun getSeekStartOffset(): Double?
    fun getSeekEndOffset(): Double?
    fun getCurrentLiveOffset(): Double?

    suspend fun applyTargetLatency(targetLatency: Double?)
}

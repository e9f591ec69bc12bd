// Stand-in for the video player SDK's Metadata: timed metadata entries found in a stream, with their start time.
package com.bitmovin.player.api.metadata

class Metadata(private val entries: List<Entry>, val startTime: Double) {
    interface Entry {
        val type: String
    }

    fun length() = entries.size

    operator fun get(index: Int): Entry? = entries.getOrNull(index)
}

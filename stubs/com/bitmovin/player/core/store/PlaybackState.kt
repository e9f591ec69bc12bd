// Stand-in for the video player SDK's internal playback state as its parts read it: each value is a store value.
package com.bitmovin.player.core.store

internal class PlaybackState {
    /** The playback time in the current period (ms). */
    private val playbackTime = StoreValue(0L)

    fun playbackTime(): StoreValue<Long> = playbackTime
}

// Stand-in for the video player SDK's internal playback service and the track store and source it is made from.
package com.bitmovin.player.core.error

open class TrackStore
open class TrackSource {
    /** The last position it was sought to; none until a seek. */
    var seekPosition: Double? = null

    companion object {
        @JvmStatic fun seek(source: TrackSource, position: Double) { source.seekPosition = position }
    }
}
open class PlaybackService {
    /** Whether the stream played is live; none is until it is set. */
    open var isLive = false
}

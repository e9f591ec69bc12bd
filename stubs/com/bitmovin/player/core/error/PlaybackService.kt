// Stand-in for the video player SDK's internal playback service and the track store and source it is made from.
package com.bitmovin.player.core.error

open class TrackStore
open class TrackSource
open class PlaybackService {
    /** Whether the stream played is live; none is until it is set. */
    open var isLive = false
}

// Stand-in for the video player SDK's internal playback store as its parts in core.store name it: it holds the playback state.
package com.bitmovin.player.core.store

internal class PlaybackScope {
    val playbackState = PlaybackState()
}

// Stand-in for the video player SDK's PlaylistApi: the sources the player holds.
package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

class PlaylistApi internal constructor(private val current: () -> Source?) {
    /**
     * Holds at most one source, unlike the SDK's playlist.
     */
    val sources: List<Source> get() = listOfNotNull(current())
}

/** The playlist settings a player starts with. */
class PlaylistConfig

// Stand-in for the video player SDK's RemoteControlApi: whether a cast device is there and in use, and starting or stopping casting.
package com.bitmovin.player.api.casting

interface RemoteControlApi {
    val isCastAvailable: Boolean
    val isCasting: Boolean

    fun castVideo()
    fun castStop()
}

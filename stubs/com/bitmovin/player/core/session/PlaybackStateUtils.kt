// Stand-in for the video player SDK's internal session helpers: what a remote session's connection state means for local playback.
package com.bitmovin.player.core.session

object PlaybackStateUtils {
    /** A remote session is connected, so local buffers don't count. */
    @JvmStatic
    fun isConnected(state: ConnectionState): Boolean = state == ConnectionState.Connected

    /** Playback runs on the remote session's device. */
    @JvmStatic
    fun isCasting(state: ConnectionState): Boolean = isConnected(state)
}

/** No remote session at all: not connected, connecting or disconnecting. */
fun ConnectionState.isDisconnected(): Boolean = this == ConnectionState.Disconnected

// Stand-in for Google Cast's Session and CastSession: a session with a receiver; none is ever connected here.
package com.google.android.gms.cast.framework

import app.ui.overview.RemoteMediaClient

abstract class Session {
    /**
     * Fixed false in this stub; in Google Cast it tells whether the session is connected to a
     * receiver.
     */
    open val isConnected: Boolean
        get() = false
}

class CastSession : A6.d_2() {
    private val castListeners = java.util.concurrent.CopyOnWriteArrayList<com.google.android.gms.cast.Cast.Listener>()

    /** Whether the receiver is muted; only a connected session can say, and none connects here. */
    val isMute: Boolean
        get() = false

    fun addCastListener(listener: com.google.android.gms.cast.Cast.Listener) {
        castListeners.addIfAbsent(listener)
    }

    fun removeCastListener(listener: com.google.android.gms.cast.Cast.Listener) {
        castListeners.remove(listener)
    }

    /** Sets the receiver's volume (0 to 1); a session that isn't connected can't. */
    fun setVolume(volume: Double) {
        check(isConnected) { "Not connected to a device" }
    }

    fun setMute(mute: Boolean) {
        check(isConnected) { "Not connected to a device" }
    }

    val remoteMediaClient: RemoteMediaClient?
        get() = null

    /** isConnected and remoteMediaClient under their obfuscated names. */
    fun a(): Boolean = isConnected

    val j: RemoteMediaClient?
        get() = remoteMediaClient
}

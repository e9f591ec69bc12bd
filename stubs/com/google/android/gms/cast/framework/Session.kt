// Stand-in for Google Cast's Session and CastSession: a session with a receiver; none is ever connected here.
package com.google.android.gms.cast.framework

import app.ui.overview.RemoteMediaClient

abstract class Session {
    open val isConnected: Boolean
        get() = false
}

class CastSession : A6.d_2() {
    val remoteMediaClient: RemoteMediaClient?
        get() = null

    /** isConnected and remoteMediaClient under their obfuscated names. */
    fun a(): Boolean = isConnected

    val j: RemoteMediaClient?
        get() = remoteMediaClient
}

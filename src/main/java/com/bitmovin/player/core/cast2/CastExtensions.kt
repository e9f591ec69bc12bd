/*
 * Extension helpers on CastContext that follow the current cast session to its remote media client
 * and that client's media queue, returning null wherever a link in that chain is missing.
 */
package com.bitmovin.player.core.cast2

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.MediaQueue
import app.ui.overview.RemoteMediaClient

internal fun CastContext.getConnectedSession(): CastSession? {
    val currentSession = sessionManager.currentCastSession
    // A session that exists but is not connected counts as no session.
    if (currentSession == null || !currentSession.isConnected) {
        return null
    }
    return currentSession
}

internal val CastContext.remoteMediaClient: RemoteMediaClient?
    get() {
        return (sessionManager.currentCastSession ?: return null).remoteMediaClient
    }

internal val CastContext.mediaQueue: MediaQueue?
    get() {
        val remoteClient = remoteMediaClient
        return remoteClient?.mediaQueue
    }

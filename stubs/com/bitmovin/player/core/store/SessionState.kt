// Stand-in for the video player SDK's internal session state: whether a remote (cast) session is connected; none at first.
package com.bitmovin.player.core.store

import com.bitmovin.player.core.session.ConnectionState

internal class SessionState {
    private val connectionState = StoreValue(ConnectionState.Disconnected)

    fun connectionState(): StoreValue<ConnectionState> = connectionState
}

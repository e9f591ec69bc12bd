// Stand-in for the video player SDK's internal session state as the buffer parts read it: the remote session's connection, none at first.
package com.bitmovin.player.core.state

import com.bitmovin.player.core.session.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SessionState {
    private val connectionState = MutableStateFlow(ConnectionState.Disconnected)
    fun connectionState(): StateFlow<ConnectionState> = connectionState
}

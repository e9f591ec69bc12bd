// Stand-in for the video player SDK's internal playback actions as its playback state listener dispatches them, and the remote connection's state it reads.
package com.bitmovin.player.core.store

import com.bitmovin.player.core.playback.BufferingState
import com.bitmovin.player.core.playback.PauseReason
import com.bitmovin.player.core.playback.PlayerState2
import com.bitmovin.player.core.session.ConnectionState

internal sealed class PlaybackAction {
    class SetBufferingState(val bufferingState: BufferingState) : PlaybackAction()
    class SetPlayerState(val playerState: PlayerState2) : PlaybackAction()
    class SetPaused(val reason: PauseReason) : PlaybackAction()
}

/** The remote session's connection; none at first. */
internal class ConnectionStore {
    val state = StoreValue(ConnectionState.Disconnected)
}

// Stand-in for the video player SDK's internal player store as its cast parts read it: the cast connection state and the volume as state flows, changed by store actions.
package com.bitmovin.player.core.store

import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.session.Volume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

open class DependencyHolderBase {
    /** Not connected to a cast receiver until the cast session says so. */
    private val connectionState = MutableStateFlow(ConnectionState.Disconnected)

    /** Full volume, not muted, until a change is dispatched. */
    private val volume = MutableStateFlow(Volume(100, false))

    /** The cast session's state, as the source mapper reads it. */
    val cast = CastState()

    inner class CastState {
        val session = SessionState()
    }

    inner class SessionState {
        val connectionState: StateFlow<ConnectionState>
            get() = this@DependencyHolderBase.connectionState
    }

    fun playerState() = PlayerState()

    inner class PlayerState {
        fun castConnectionState() = Value(connectionState)

        fun volume() = Value(volume)
    }

    /** One store value: read at once or followed as a flow. */
    class Value<T>(private val flow: StateFlow<T>) {
        val value: T
            get() = flow.value

        fun stateFlow(): StateFlow<T> = flow
    }

    fun dispatch(action: StoreAction) {
        when (action) {
            is StoreAction.VolumeChanged -> volume.update { Volume(action.volume, it.muted) }
            StoreAction.Muted -> volume.update { Volume(it.value, true) }
            StoreAction.Unmuted -> volume.update { Volume(it.value, false) }
        }
    }
}

/** What a part asks the player store to change. */
sealed class StoreAction {
    /** The volume in percent. */
    class VolumeChanged(val volume: Int) : StoreAction()

    object Muted : StoreAction()

    object Unmuted : StoreAction()
}

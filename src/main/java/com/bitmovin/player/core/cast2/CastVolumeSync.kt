/*
 * Keeps volume and mute in step between the player store and the connected Cast session, in both
 * directions. Store volume changes are collected and pushed to the session by processVolumeChange.
 * Session changes arrive through a Cast.Listener, and refreshVolume turns them into store actions
 * plus Muted/Unmuted player events. The listener is attached each time the connection state
 * becomes Connected. dispose cancels both collectors and detaches the listener from the current
 * session.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.session.Volume
import com.bitmovin.player.core.store.DependencyHolderBase
import com.bitmovin.player.core.store.StoreAction
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

internal class CastVolumeSync(
    scopeProvider: ScopeProvider,
    private val store: DependencyHolderBase,
    private val eventEmitter: EventEmitter2,
    private val castContext: CastContext,
) : Disposable {
    /**
     * Both flow collectors run in this scope, so cancelling it in dispose stops store-to-session
     * syncing.
     */
    private val scope = scopeProvider.createMainScope()
    private val volumeListener =
        object : Cast.Listener() {
            override fun onVolumeChanged() {
                refreshVolume()
            }
        }

    private var muted: Boolean = false
    private var lastVolume: Volume? = null

    init {
        store.playerState()
            .castConnectionState()
            .stateFlow()
            // Only react once the cast session is connected
            .filter { it == ConnectionState.Connected }
            .onEach {
                // On each Connected emission the listener is added to the session connected at
                // that moment, and the store is refreshed at once from the session's current
                // volume.
                castContext.getConnectedSession()?.addCastListener(volumeListener)
                refreshVolume()
            }
            .launchIn(scope)

        store
            .playerState()
            .volume()
            .stateFlow()
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    private fun refreshVolume() {
        val cast = castContext.getConnectedSession() ?: return
        val state = store.playerState().volume().value
        dispatchVolumeChange(cast, state)
        dispatchMuteChange(cast, state)
    }

    private fun processVolumeChange(volume: Volume) {
        val session = castContext.getConnectedSession() ?: return
        // The session's volume is read as a percent and compared with the store's 0–100 value. For
        // example, store value 40 with session 55 calls setVolume(0.4).
        val sessionVolumePercent = PositionCalculator.getProgressPercent(session)
        if (sessionVolumePercent != volume.value) {
            // A failed send is swallowed, and the store keeps the new value either way.
            try {
                session.setVolume(volume.value / 100.0)
            } catch (e: IOException) {
                // ignored
            }
        }
        if (session.isMute != volume.muted) {
            try {
                session.setMute(volume.muted)
            } catch (e: IOException) {
                // ignored
            }
        }
        lastVolume = volume
    }

    private fun dispatchVolumeChange(
        cast: CastSession,
        state: Volume,
    ) {
        // The store is updated only when it differs, which avoids sending the same value back to
        // the session through processVolumeChange.
        if (state.value != PositionCalculator.getProgressPercent(cast)) {
            store.dispatch(StoreAction.VolumeChanged(PositionCalculator.getProgressPercent(cast)))
        }
    }

    private fun dispatchMuteChange(
        cast: CastSession,
        state: Volume,
    ) {
        // Two comparisons happen here: store actions depend on the store's mute versus the
        // session's, while events depend on the session mute seen last time. The field starts
        // false, so if the session is already muted at the first refresh, Muted is emitted even
        // when the store was muted.
        val wasMuted = muted
        muted = cast.isMute
        if (state.muted != cast.isMute) {
            if (cast.isMute) {
                store.dispatch(StoreAction.Muted)
            } else {
                store.dispatch(StoreAction.Unmuted)
            }
        }
        if (muted != wasMuted) {
            if (muted) {
                eventEmitter.emit(PlayerEvent.Muted())
            } else {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }
    }

    /**
     * Only the session connected at dispose time has the listener removed.
     */
    override fun dispose() {
        scope.cancel()
        castContext.getConnectedSession()?.removeCastListener(volumeListener)
    }
}

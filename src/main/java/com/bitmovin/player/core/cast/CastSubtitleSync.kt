/*
 * Keeps the subtitle selection of the local store and of a Cast receiver in step, in both
 * directions. Outgoing: a coroutine follows the store's current source id. For each id it collects
 * that source's selected subtitle and sends the track id through the sink. Incoming: a PlayerState
 * listener turns receiver updates into store dispatches. Both directions read and write one shared
 * last-known track, so a change that comes back from the other side is not sent again.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.PlayerSink
import com.bitmovin.player.core.state.PlaybackScope
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Synchronizes subtitle track selection between the local player and a Cast receiver.
 *
 * - **Outgoing**: [SourceState.selectedSubtitle] changes are forwarded to the receiver
 *   via [PlayerSink.setSubtitle].
 * - **Incoming**: [PrivateCastEvent.PlayerState.subtitle] changes from the receiver are
 *   dispatched as `SourceAction.SubtitleTrackChanged`.
 */
internal class CastSubtitleSync(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val castMessagingService: PlayerSink,
) : Disposable {

    /**
     * Main scope; cancelling it in dispose ends observeStoreSubtitle and any subtitleJob launched
     * inside it.
     */
    private val scope = scopeProvider.createMainScope()
    private var subtitleJob: Job? = null
    /**
     * Shared by both directions; e.g. the receiver reports track T, this becomes T, and when the
     * store then emits T the outgoing collector finds them equal and skips setSubtitle.
     */
    private var selectedSubtitle: SubtitleTrack? = null

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = { event ->
        // The receiver's default item means that no subtitle is selected
        val remoteSubtitle = event.playerState.subtitle.takeIf { it != SubtitleTrackDefaults.DefaultItem }
        if (remoteSubtitle != selectedSubtitle) {
            selectedSubtitle = remoteSubtitle
            store.dispatch(SourceAction.SubtitleTrackChanged(store.playbackState.sourceId.value, remoteSubtitle))
        }
    }

    init {
        // The listener is registered before the store is observed, so receiver updates are handled
        // from construction on.
        castMessagingService.addEventListener(PrivateCastEvent.PlayerState::class, playerStateListener)
        scope.launch { observeStoreSubtitle() }
    }

    private suspend fun observeStoreSubtitle() {
        store.playbackState.sourceId.flow().collect { sourceId ->
            subtitleJob?.cancel()
            // Each new source id cancels the previous source's collector, so only the current
            // source's selection reaches the receiver.
            subtitleJob = scope.launch {
                store.get(SourceState::class, sourceId)
                    .selectedSubtitle.flow()
                    .collect { track ->
                        if (track != selectedSubtitle) {
                            selectedSubtitle = track
                            // A null id is sent when the store has no subtitle selected.
                            castMessagingService.setSubtitle(track?.id)
                        }
                    }
            }
        }
    }

    override fun dispose() {
        // Removing the listener stops incoming dispatches; cancelling the scope stops outgoing
        // forwarding.
        castMessagingService.removeEventListener(playerStateListener)
        scope.cancel()
    }
}

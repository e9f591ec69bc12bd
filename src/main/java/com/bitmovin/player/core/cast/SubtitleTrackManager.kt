/*
 * Emits the two subtitle-change source events for the active source, choosing the data to watch by
 * connection state. On Connected it collects the active source's selected subtitle. On
 * Disconnected it collects the subtitle track instead, and reports forced tracks as no track. It
 * also invalidates the track selector when that value changes. Both modes share the last emitted
 * track, so the first value after a switch is compared with what the other mode last reported.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Emits [SourceEvent.SubtitleTrackChanged] and [SourceEvent.SubtitleChanged] for the active source.
 *
 * While connected, changes of the selected subtitle are emitted. While disconnected, changes of the
 * subtitle track are emitted with forced tracks excluded, and the track selector is invalidated
 * whenever the track changes.
 */
internal class SubtitleTrackManager(
    private val store: SourceStore,
    private val eventEmitter: EventEmitter,
    private val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    /**
     * Runs observeSelectedTrack while connected; a Connected state cancels stateJob, a
     * Disconnected state cancels this one, and other states leave either running.
     */
    private var trackJob: Job? = null
    private var stateJob: Job? = null
    /**
     * Unfiltered last track from either mode; emitTrackChanges compares against it.
     */
    private var selectedSubtitle: SubtitleTrack? = null
    /**
     * Previous raw value from observeSubtitleTracks; it starts as null, so a first non-null track
     * always invalidates the selector.
     */
    private var pendingSubtitle: SubtitleTrack? = null
    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            store.connection.state.flow().collect { state ->
                when (state) {
                    ConnectionState.Connected -> {
                        stateJob?.cancel()
                        trackJob = scope.launch { observeSelectedTrack() }
                    }
                    ConnectionState.Disconnected -> {
                        trackJob?.cancel()
                        stateJob = scope.launch { observeSubtitleTracks() }
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }

    private suspend fun observeSubtitleTracks() {
        store.activeSource.subtitleTrack.flow().collect { tracks ->
            if (tracks != pendingSubtitle) {
                trackSelector.invalidate()
            }

            // Forced tracks count as no selection: forced A to forced B emits nothing, forced A to
            // normal C emits (null, C).
            val oldTracks = selectedSubtitle?.takeUnless { it.isForced }
            val filteredNewTracks = tracks?.takeUnless { it.isForced }

            emitTrackChanges(oldTracks, filteredNewTracks)

            // Stored unfiltered so the next comparison and the connected mode see the real track.
            selectedSubtitle = tracks
            pendingSubtitle = tracks
        }
    }

    private suspend fun observeSelectedTrack() {
        store.activeSource.selectedSubtitle.flow().collect { track ->
            emitTrackChanges(selectedSubtitle, track)
            selectedSubtitle = track
        }
    }

    private fun emitTrackChanges(
        oldTrack: SubtitleTrack?,
        newTrack: SubtitleTrack?,
    ) {
        // Equal old and new values emit neither event.
        if (newTrack == oldTrack) return
        // Both events carry the same old/new pair, SubtitleTrackChanged first.
        eventEmitter.emit(SourceEvent.SubtitleTrackChanged(oldTrack, newTrack))
        eventEmitter.emit(SourceEvent.SubtitleChanged(oldTrack, newTrack))
    }

    override fun dispose() {
        // Cancels the connection collector and, as children, whichever track job is running.
        scope.cancel()
    }
}

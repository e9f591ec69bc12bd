/*
 * Tracks one source's lifecycle and forwards it, through launched coroutines, to a state listener,
 * a track translator and a store. A Player listener keeps the latest timeline and signals
 * preparation once, when the source's window is first a non-placeholder. updateSource joins that
 * timeline with a period's track groups plus the stored subtitle formats, runs track selection and
 * dispatches TracksAvailable. unload flags the instance so that later timeline and track updates
 * are ignored. dispose detaches the listener and cancels the scope, so no later launch runs.
 */
package com.bitmovin.player.core.loading

import androidx.media3.common.*
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter3
import com.bitmovin.player.core.buffer.BufferLevelSource
import com.bitmovin.player.core.error.SourceStateListener
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowForSource
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceStore
import com.bitmovin.player.core.quality.PlayerEventListener
import com.bitmovin.player.core.quality.TrackSelectionTranslator
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceStateListener: SourceStateListener,
    private val mediaTrackTranslator: PlayerEventListener,
    private val bufferUpdateService: BufferLevelSource,
    private val trackSelectionTranslator: TrackSelectionTranslator,
    private val trackSelector: PlayerTrackSelector,
    private val eventEmitter: EventEmitter3,
) : MediaSourceManager {

    /**
     * Becomes true once the source's window is a non-placeholder, which limits onPrepared to one
     * call.
     */
    private var prepared = false
    private var released = false
    /**
     * Set by the first TracksAvailable dispatch or by unload; either way, no further dispatch
     * happens.
     */
    private var tracksPending = false
    /**
     * Latest timeline from the player, read by updateSource; it stays null until the first
     * onTimelineChanged.
     */
    private var timeline: Timeline? = null
    private var subtitleFormats: List<Format> = emptyList()
    private val scope = scopeProvider.createMainScope("MediaSourceStateAggregator")
    private val rendererCapabilities = exoPlayer.rendererCapabilities
    private val listener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // After unload, neither the stored timeline nor the preparation state changes.
            if (released) return
            this@SourceStateAggregator.timeline = timeline
            if (prepared) {
                return // this is not the first time timeline is set.
            }
            // If the source has no window yet, or only a placeholder one, prepared stays false and
            // the next timeline change tries again.
            getWindowForSource(timeline, sourceId)?.let {
                prepared = !it.isPlaceholder
                if (prepared) {
                    scope.launch {
                        sourceStateListener.onPrepared()
                    }
                }
            }
        }
    }

    init {
        exoPlayer.addListener(listener)
    }

    override fun load(mediaSource: MediaSource) {
        scope.launch {
            sourceStateListener.onLoadStarted()
        }
    }

    /**
     * Loading with an existing timeline sends no load-started notification.
     */
    override fun loadWith(mediaSource: MediaSource, timeline: Timeline) = Unit

    /**
     * Resolves initialPeriodUid against the source's window in the stored timeline. In a
     * two-period window, for example, it needs a period whose Pair uid has initialPeriodUid as its
     * second element.
     */
    override fun updateSource(initialPeriodUid: Any, mediaPeriod: MediaPeriod) {
        if (released) return
        val filteredTrackGroups = PeriodUtils.getFilteredTrackGroups(mediaPeriod.trackGroups, subtitleFormats)
        val currentTimeline = timeline
        val window = currentTimeline?.let { getWindowForSource(it, sourceId) }
        val combinedPeriodId = if (currentTimeline != null && window != null) {
            PeriodUtils.getPeriodUid(currentTimeline, initialPeriodUid, window)
        } else {
            null
        }
        // Without a timeline or a matching period, only a General warning is emitted; no selection
        // or track event happens.
        if (currentTimeline == null || combinedPeriodId == null) {
            eventEmitter.emit(
                SourceEvent.Warning(
                    SourceWarningCode.General,
                    "Timing information for the source is missing. Track information might be incomplete or missing.",
                ),
            )
            return
        }
        // Selection runs right away, keyed by the playlist part of the combined id, and only the
        // result's tracks are used afterwards.
        val trackSelectorResult = trackSelector.selectTracks(
            rendererCapabilities,
            filteredTrackGroups,
            MediaSource.MediaPeriodId(combinedPeriodId.playlist.uid),
            currentTimeline,
            true,
        )

        // The translator receives tracks on every call, while the store dispatch below happens at
        // most once.
        scope.launch {
            mediaTrackTranslator.onEvent(combinedPeriodId, trackSelectorResult.tracks)
            // Tracks are announced to the store only once per source
            if (!tracksPending) {
                tracksPending = true
                store.dispatch(SourceAction.TracksAvailable(sourceId, combinedPeriodId.playlist))
            }
        }
    }

    override fun unload(mediaSource: MediaSource) {
        // Because tracksPending is checked inside the coroutine, this also stops an already
        // launched updateSource block from dispatching TracksAvailable.
        tracksPending = true
        released = true
        prepared = false
        scope.launch {
            sourceStateListener.onReleased()
        }
    }

    override fun removeSources(subtitleFormats: List<Format>) {
        // Every later updateSource call appends these formats to the period's groups as one extra
        // track group.
        this.subtitleFormats = subtitleFormats
    }

    override fun updateTrackSelection(periodUid: Any, exoTrackSelections: Array<ExoTrackSelection?>) {
        scope.launch {
            // Matches the raw uid against the period ids the store knows; if none matches, the
            // update is dropped silently.
            val combinedPeriodId = store.state.sources.value.keys.firstOrNull { it.isSamePeriod(PeriodUid.fromUid(periodUid)) } ?: return@launch
            trackSelectionTranslator.update(exoTrackSelections, combinedPeriodId)
        }
    }

    override fun dispose() {
        // Cancelling the scope also drops launched callbacks that have not started yet.
        exoPlayer.removeListener(listener)
        scope.cancel()
    }

    /**
     * Only the buffer service stops here; the listener and the scope stay active until dispose.
     */
    override fun release() {
        scope.launch {
            bufferUpdateService.stop()
        }
    }
}

/*
 * Watches the source's playing period and emits SourceEvent.PeriodChanged with the old and new
 * DASH manifest period ids when it changes. Collection starts in init, only for DASH sources, runs
 * on a main scope and stops when dispose cancels that scope.
 */
package com.bitmovin.player.core.quality

import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.PeriodData
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.EventEmitter3
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.requireWindowForSource
import com.bitmovin.player.core.loading.PeriodUid
import com.bitmovin.player.core.store.SourceStore
import flowutils.WrappedFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Keeps track of the currently active period, and emits [SourceEvent.PeriodChanged]
 * whenever the active period changes. Currently only handles DASH sources.
 */
internal class ActivePeriodProcessor(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    sourceProvider: SourceProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    private val scope = scopeProvider.createMainScope("ActivePeriodProcessor")

    /**
     * Last period that produced an event; it stays null until the first emission, so the first
     * PeriodChanged carries a null old period.
     */
    private var activePeriod: ActivePeriod? = null

    init {
        // Non-DASH sources never launch the collector, so they never emit PeriodChanged.
        sourceProvider.getSource(sourceId).config.let { sourceConfig ->
            if (sourceConfig.type == SourceType.Dash) {
                scope.launch {
                    collectActivePeriods()
                }
            }
        }
    }

    private suspend fun collectActivePeriods() {
        // Combining with the playback state re-emits the latest playlist period on every playback
        // state change, so a period skipped earlier is checked again.
        store
            .state
            .playingPeriod
            .flow
            .filterIsInstance<PeriodUid.PlaylistUid>()
            .combine(
                WrappedFlow(
                    store
                        .state
                        .playbackState
                        .flow,
                    1,
                ),
            ) { period, _ -> period }
            .collect { currentPeriod ->
                if (currentPeriod == activePeriod?.playlist) {
                    return@collect
                }

                val timeline = exoPlayer.getCurrentTimeline()
                val window = timeline.requireWindowForSource(sourceId)
                if (window.k) {
                    return@collect
                }
                // If the window's manifest is not a DashManifest, the cast yields null and nothing
                // is emitted.
                val manifest = window.d as? DashManifest ?: return@collect
                // If no period index is found for this source, the change is dropped and
                // activePeriod is left as it was.
                val periodIndex = timeline.findPeriodIndexByMediaPeriodId(currentPeriod, sourceId) ?: return@collect
                val manifestPeriod = manifest.getPeriod(periodIndex)

                eventEmitter.emit(
                    SourceEvent.PeriodChanged(
                        activePeriod?.let { PeriodData(it.uid) },
                        PeriodData(manifestPeriod.id),
                    ),
                )

                // Updated only after emitting, so the event's old value comes from the previously
                // reported period.
                activePeriod = ActivePeriod(currentPeriod, manifestPeriod.id)
            }
    }

    /**
     * Cancelling the scope ends the collect loop started in init.
     */
    override fun dispose() {
        scope.cancel()
    }
}

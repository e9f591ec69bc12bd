/*
 * Refreshes one source's forward and backward buffer ranges and publishes them to the source
 * store. Each refresh first reads position data from the player's current timeline on the main
 * dispatcher. It then switches to a dispatcher tied to the player's playback looper, where the
 * position translator computes both ranges. Back on the main dispatcher, it dispatches the ranges
 * as two store actions. The first time the source's window looks multi-period, it also emits two
 * warning events, once per tracker instance.
 */
package com.bitmovin.player.core.buffer

import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowForSource
import com.bitmovin.player.core.media.ComponentFactory
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStore
import e2.b0_2
import kotlinx.coroutines.withContext

internal class SourceBufferLevelTracker(
    private val sourceId: String,
    private val store: SourceStore,
    private val scopeProvider: ScopeProvider,
    private val sourceBufferPositionTranslator: SourceBufferPositionTranslator,
    private val exoplayer: ExoPlayerWrapper,
    private val sourceEventEmitter: EventEmitter<SourceEvent>,
    dependencyCreator: ComponentFactory
) : BufferLevelSource {

    /**
     * Dispatcher bound to the player's playback looper; the translator calls in loadBufferLevels
     * run on it.
     */
    private val coroutineScope =
        dependencyCreator.createDispatcher(exoplayer.playbackLooper)

    // Multi-period warnings are emitted only once
    private var sourceStarted: Boolean = false

    override suspend fun refreshBufferLevels() {
        // Position info is read on the main dispatcher, and the store dispatches happen back on it
        // after the translator work returns.
        withContext(scopeProvider.dispatchers.main) {
            val sourceId = this@SourceBufferLevelTracker.sourceId
            val positionInfo = buildPositionInfo()
            val bufferLevels = loadBufferLevels(sourceId, positionInfo)

            pushBufferLevels(bufferLevels)

            // The flag is set before emitting and is never cleared, so later multi-period
            // refreshes emit nothing.
            if (positionInfo.isMultiPeriod && !sourceStarted) {
                sourceStarted = true
                warnSeparateBufferLevelsUnsupported()
                warnBackwardBufferUnsupported()
            }
        }
    }

    private fun buildPositionInfo(): PositionInfo {
        val fullTimeline = exoplayer.currentTimeline
        val timelineWindow = fullTimeline.getWindowForSource(sourceId)
        val periodPositionUs: Long
        val durationMs: Long

        // Without a window for this source, both position and duration fall back to 0.
        if (timelineWindow != null) {
            val period = fullTimeline.getPeriod(timelineWindow.n, b0_2())
            // An unset value (C.TIME_UNSET) is replaced by 0, so the translator does not receive
            // that sentinel from this branch.
            periodPositionUs = if (timelineWindow.f == C.TIME_UNSET) {
                0L
            } else {
                timelineWindow.f
            }
            // Converted from microseconds to milliseconds with the media3 utility, e.g. 5,000,000
            // us becomes 5,000 ms.
            durationMs = Util.usToMs(period.e)
        } else {
            periodPositionUs = 0L
            durationMs = 0L
        }

        // Multi-period means the window's n and o differ; dynamic requires a DashManifest in d and
        // a() returning true.
        val isMultiPeriod =
            timelineWindow != null && timelineWindow.n != timelineWindow.o
        val isDynamic = timelineWindow != null
                && timelineWindow.d is DashManifest
                && timelineWindow.a()

        return PositionInfo(
            isMultiPeriod,
            exoplayer.bufferedPosition,
            periodPositionUs,
            durationMs,
            isDynamic
        )
    }

    /**
     * Forward is dispatched before backward, and each action carries this tracker's sourceId.
     */
    private fun pushBufferLevels(levels: BufferLevels) {
        store.dispatch(SourceAction.SetForwardBufferLevel(sourceId, levels.forward))
        store.dispatch(SourceAction.SetBackwardBufferLevel(sourceId, levels.backward))
    }

    private suspend fun loadBufferLevels(
        sourceId: String,
        positionInfo: PositionInfo
    ): BufferLevels {
        return withContext(coroutineScope) {
            // The backward start/end pair from the translator is passed as the first argument and
            // the forward pair as the second.
            BufferLevels(
                VastAdDetails(
                    sourceBufferPositionTranslator.getBackwardStart(sourceId, positionInfo),
                    sourceBufferPositionTranslator.getBackwardEnd(sourceId, positionInfo)
                ),
                VastAdDetails(
                    sourceBufferPositionTranslator.getForwardStart(sourceId, positionInfo),
                    sourceBufferPositionTranslator.getForwardEnd(sourceId, positionInfo)
                )
            )
        }
    }

    private fun warnBackwardBufferUnsupported() {
        sourceEventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.General,
                "Reading backward buffer levels is currently not supported for " +
                        "multi-period streams."
            )
        )
    }

    private fun warnSeparateBufferLevelsUnsupported() {
        sourceEventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.General,
                "Separate Audio & Video forward buffer levels currently aren't supported for " +
                        "multi-period streams. Falling back to joint Audio & Video buffer level."
            )
        )
    }
}

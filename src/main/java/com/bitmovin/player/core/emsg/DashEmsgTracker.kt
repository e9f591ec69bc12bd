/*
 * Watches this source's time window and, whenever the player's current timeline window for the
 * source carries a DASH manifest that differs from the last one handled, turns every event in
 * every period's event streams into a Metadata with an absolute start time. It emits a
 * MetadataParsed event for each item not found in the previous batch, then rebuilds the media
 * clock schedule from the whole batch. The last manifest and the last batch persist between runs,
 * and dispose cancels the collection and clears the batch.
 */
package com.bitmovin.player.core.emsg

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowForSource
import com.bitmovin.player.core.live.TimeWindow
import com.bitmovin.player.core.live.isDvrWindow
import com.bitmovin.player.core.media.MediaClock
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.source.SourceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Class responsible for detecting `EMSG` in a `DASH` manifest and emit them as metadata.
 *
 * @param scopeProvider A scope provider for this class.
 * @property sourceId The id of the source to track.
 * @property store The source store providing the time window.
 * @property eventEmitter The event emitter use to emit the metadata once parsed.
 * @property exoPlayer The exoplayer wrapper providing the current timeline.
 * @param schedule The schedule to update with detected metadata.
 */
internal class DashEmsgTracker(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: MediaClock,
) : Disposable {

    private val mainScope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Last manifest processed; a time window update whose manifest is equal to this one is
     * skipped.
     */
    private var dashManifest: DashManifest? = null
    /**
     * Batch from the previous pass, replaced wholesale each time, so an event that drops out of
     * the manifest and later returns is emitted again.
     */
    private var emittedMetadata: Set<Metadata> = setOf()

    init {
        // Null windows are filtered out, and a missing timeline window, a missing or non-DASH
        // manifest, or an unchanged manifest returns early without touching any state.
        store.getTimeline().getTimeWindow().getStateFlow()
            .filterNotNull()
            .onEach { timeWindow ->
                val newManifest = exoPlayer.currentTimeline
                    .getWindowForSource(sourceId)
                    ?.let { EmsgConverter.toDashManifest(it) }
                    ?.takeIf { it != dashManifest }
                    ?: return@onEach

                dashManifest = newManifest
                processManifest(newManifest, timeWindow)
            }
            .launchIn(mainScope)
    }

    private fun processManifest(manifest: DashManifest, timeWindow: TimeWindow) {
        val parsedMetadata = EmsgConverter.toPeriods(manifest)
            .flatMap { period ->
                val emsgStreams = period.eventStreams

                emsgStreams.flatMap { eventStream ->
                    val presentationTimes = eventStream.presentationTimesUs
                    val events = eventStream.events

                    // Times and events are paired by index, so any unpaired extras are dropped.
                    // The start is the converted presentation time plus the period start, so a
                    // period starting at 10,000 ms adds 10,000,000 µs.
                    presentationTimes.zip(events).map { (presentationTimesUs, event) ->
                        var startTimeUs = TimeConverter.toMicrosecondsFromUnits(presentationTimesUs) + Util.msToUs(period.startMs)

                        // In a DVR window the manifest's availability start is added as well, so
                        // 1,000 ms adds 1,000,000 µs.
                        if (timeWindow.isDvrWindow) {
                            startTimeUs += Util.msToUs(manifest.availabilityStartTimeMs)
                        }

                        startTimeUs.let {
                            // Duplicates are detected by Metadata equality, and the event is
                            // emitted inside the map before the batch is stored.
                            Metadata(
                                EmsgConverter.toEventMessage(event)
                                    .let(::listOf),
                                TimeConverter.toSeconds(startTimeUs),
                            ).also { metadata ->
                                if (emittedMetadata.contains(metadata).not()) {
                                    eventEmitter.emit(
                                        SourceEvent.MetadataParsed(
                                            metadata = metadata,
                                            type = "EMSG"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }.toSet()

        // The batch is stored only after emission, so the next manifest is compared against it.
        emittedMetadata = parsedMetadata
        scheduleMetadata(parsedMetadata.toList())
    }

    private fun scheduleMetadata(metadata: List<Metadata>) {
        // The schedule is cleared and rebuilt from the full batch, so entries from earlier
        // manifests do not linger.
        schedule.clear()

        metadata.forEach { metadata ->
            val duration = EmsgConverter.toEventMessages(metadata).firstOrNull()?.durationMs

            // The duration comes from the first event message only; a missing duration schedules
            // the entry with zero length.
            schedule.add(
                MetadataHolder(metadata, "EMSG"),
                TimeConverter.toMicroseconds(metadata.startTime),
                duration?.let { TimeConverter.toMicroseconds(it) } ?: 0
            )
        }
    }

    /**
     * The stored manifest is kept, and only the emitted batch is reset.
     */
    override fun dispose() {
        mainScope.cancel()
        emittedMetadata = setOf()
    }
}

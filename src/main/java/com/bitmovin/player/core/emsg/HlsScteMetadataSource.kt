/*
 * Turns the SCTE-35 data of this source's HLS playlist into metadata events and timed cues. Each
 * non-null time window from the source store triggers a read of the current timeline's HLS
 * manifest for this source. Only a playlist that differs by equality from the last one handled is
 * processed. Processing extracts tags using the window length in microseconds, emits
 * MetadataParsed for the tags that pass the processed filter, then rebuilds the media clock
 * schedule from all tags. dispose cancels the scope, which stops further updates.
 */
package com.bitmovin.player.core.emsg

import androidx.media3.exoplayer.hls.playlist.i_2
import androidx.media3.exoplayer.hls.playlist.t_2
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.SourceEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getHlsManifest
import com.bitmovin.player.core.live.TimeWindow
import com.bitmovin.player.core.live.getWindowLength
import com.bitmovin.player.core.media.MediaClock
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.scte.toMetadata
import com.bitmovin.player.core.state.SourceStore
import e2.e0_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HlsScteMetadataSource(private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: MediaClock) : MetadataSource {
    /**
     * Main scope that owns the time-window collector, so cancelling it in dispose ends all later
     * playlist processing.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Last playlist value handled, compared with == so an equal playlist arriving with a later
     * window update is skipped; null until a manifest is seen.
     */
    private var playlist: i_2? = null
    /**
     * Kept for the object's whole life and passed to HlsScteUtils.filterProcessed on every
     * playlist change, not reset per playlist.
     */
    private val processedTags = HashSet<Any>()

    init {
        // filterNotNull skips windows not yet known; each emission reads the timeline as it is at
        // that moment.
        store.sourceState.timeWindow.asStateFlow().filterNotNull().onEach { timeWindow ->
            updatePlaylist(exoPlayer.getCurrentTimeline(), timeWindow)
        }.launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun updatePlaylist(timeline: e0_2, timeWindow: TimeWindow) {
        // Null when the timeline holds no HLS manifest for this source; that null is stored too,
        // so a manifest appearing later counts as a change.
        val newPlaylist = timeline.getHlsManifest(sourceId)?.b
        if (playlist == newPlaylist) return
        playlist = newPlaylist
        // Window length goes from milliseconds to microseconds before extraction, e.g. 30000 ms
        // becomes 30,000,000 µs.
        newPlaylist?.let { emitScteMetadata(it, TimeConverter.millisecondsToMicroseconds(timeWindow.getWindowLength())) }
    }

    private fun emitScteMetadata(playlist: i_2, timeWindowDuration: Long) {
        val scte35 = playlist.w
        val tags = HlsScteUtils.extractTags(scte35, timeWindowDuration)
        // Only the tags returned by the filter produce MetadataParsed events, while emitScteCues
        // below still receives every tag.
        HlsScteUtils.filterProcessed(tags, processedTags).forEach { metaData ->
            eventEmitter.emit(SourceEvent.MetadataParsed(metaData, "SCTE"))
        }
        emitScteCues(tags)
    }

    private fun emitScteCues(tags: List<t_2>) {
        // Cleared first so the schedule holds only the newest playlist's tags and no cues from an
        // older playlist remain.
        schedule.clear()
        tags.forEach { scteTag ->
            schedule.schedule(MetadataHolder(scteTag.toMetadata(), "SCTE"), scteTag.b)
        }
    }
}

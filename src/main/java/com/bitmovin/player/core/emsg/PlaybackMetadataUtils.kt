/*
 * Maps a metadata time in seconds to a player-facing position for one playlist period. It looks up
 * the source's time window and the period in the current timeline, then adds the period's offset.
 * A live window returns that sum directly; otherwise the sum goes through
 * offsetSecondsBySourceType with the source's configured type. Null comes back when either lookup
 * fails, which lets callers choose their own fallback.
 */
package com.bitmovin.player.core.emsg

import androidx.media3.common.util.Util
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getPeriodByUid
import com.bitmovin.player.core.live.windowLength
import com.bitmovin.player.core.live.isLiveWindow
import com.bitmovin.player.core.live.offsetSecondsBySourceType
import com.bitmovin.player.core.loading.PeriodUid
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.Store
import e2.e

internal object PlaybackMetadataUtils {
    /**
     * Public entry point; delegates unchanged to calculateOffset.
     */
    fun findOffset(offset: Double,
        source: InternalSource,
        playlistUid: PeriodUid.PlaylistUid,
        store: Store,
        exoPlayer: ExoPlayerWrapper): Double? {

        return calculateOffset(offset, source, playlistUid, store, exoPlayer)
    }

    private fun calculateOffset(offset: Double,
        source: InternalSource,
        playlistUid: PeriodUid.PlaylistUid,
        store: Store,
        exoPlayer: ExoPlayerWrapper): Double? {
        val sourceState = store.getState(SourceState::class, source.id)
        val timeWindow = sourceState.timeWindow.value ?: return null
        // Null when the current timeline has no period for this playlist uid.
        val currentPeriod = exoPlayer.currentTimeline.getPeriodByUid(playlistUid.uid, false) ?: return null

        // Taken from the period's position in milliseconds, e.g. a period position of 2000 ms
        // adds 2.0 seconds.
        val currentPeriodOffset = Util.usToMs(currentPeriod.e)
        // Example: offset 5.0 s with a period value of 2,000,000 µs gives 2000 ms, so a live
        // window returns 7.0 s.
        return if (timeWindow.isLiveWindow) {
            offset + TimeConverter.millisecondsToSeconds(currentPeriodOffset)
        } else {
            timeWindow.offsetSecondsBySourceType(offset + TimeConverter.millisecondsToSeconds(currentPeriodOffset),
                source.config.type)
        }
    }

    /**
     * Reads the entry at index 0 only; a null from get(0) gives null, and callers then emit
     * nothing.
     */
    fun getFirstEntryType(metadata: Metadata): String? {
        return metadata.get(0)?.type
    }
}

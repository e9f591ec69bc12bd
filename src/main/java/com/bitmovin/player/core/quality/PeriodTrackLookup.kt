/*
 * Maps an ExoPlayer media period id to one of the source's tracked periods. It checks known
 * periods first, then extra periods, and returns the first key whose isInPeriod matches the
 * converted period uid, or null.
 */
package com.bitmovin.player.core.quality

import androidx.media3.exoplayer.source.MediaSource
import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.loading.PeriodUid
import com.bitmovin.player.core.loading.isInPeriod
import com.bitmovin.player.core.store.SourceState

internal object PeriodTrackLookup {
    fun findTrackForPeriod(state: SourceState, mediaPeriodId: MediaSource.MediaPeriodId): CombinedPeriodId? = findMatchingTrack(state, mediaPeriodId)

    /**
     * union keeps the known keys ahead of the extra ones, and a key present in both is checked
     * once.
     */
    private fun findMatchingTrack(state: SourceState, mediaPeriodId: MediaSource.MediaPeriodId): CombinedPeriodId? = state.knownPeriods.value.keys.union(
        state.extraPeriods.value.keys,
    ).firstOrNull { it.isInPeriod(PeriodUid.FACTORY.fromUid(mediaPeriodId.periodUid)) }
}

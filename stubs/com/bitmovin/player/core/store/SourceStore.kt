// Stand-in for the video player SDK's internal per-source store (the state shape its track parts read).
package com.bitmovin.player.core.store

import com.bitmovin.player.core.loading.CombinedPeriodId
import kotlinx.coroutines.flow.StateFlow

internal interface SourceStore {
    val state: SourceState
}

/** The periods a source knows of, from its timeline and from elsewhere. */
internal interface SourceState {
    val knownPeriods: StateFlow<Map<CombinedPeriodId, Any?>>
    val extraPeriods: StateFlow<Map<CombinedPeriodId, Any?>>
}

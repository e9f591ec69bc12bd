// Stand-in for the video player SDK's internal track selection translator: turns media3's track selections of a period into store state.
package com.bitmovin.player.core.quality

import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.loading.CombinedPeriodId

internal interface TrackSelectionTranslator {
    fun translate(exoTrackSelections: Array<ExoTrackSelection?>, periodId: CombinedPeriodId)
}

// Stand-in for the video player SDK's internal receiver of a period's selected tracks.
package com.bitmovin.player.core.quality

import androidx.media3.common.Tracks
import com.bitmovin.player.core.loading.CombinedPeriodId

internal interface PlayerEventListener {
    fun onEvent(periodId: CombinedPeriodId, tracks: Tracks)
}

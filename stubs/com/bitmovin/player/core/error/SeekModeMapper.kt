// Stand-in for the video player SDK's internal seek mode mapper: the player's seek mode as media3's seek parameters.
package com.bitmovin.player.core.error

import androidx.media3.exoplayer.SeekParameters
import com.bitmovin.player.api.SeekMode

internal object SeekModeMapper {
    fun toSeekParameters(mode: SeekMode): SeekParameters? = when (mode) {
        SeekMode.Exact -> SeekParameters.EXACT
        SeekMode.ClosestSync -> SeekParameters.CLOSEST_SYNC
        SeekMode.PreviousSync -> SeekParameters.PREVIOUS_SYNC
        SeekMode.NextSync -> SeekParameters.NEXT_SYNC
    }
}

/*
 * Helper that classes an ExoPlayer track selection as audio by the type of its track group.
 */
package com.bitmovin.player.core.quality

import androidx.media3.common.C
import androidx.media3.exoplayer.trackselection.ExoTrackSelection

internal object TrackSelectionHelper {
    /** A selection is an audio one when the track group it selects from holds audio. */
    fun isAudioTrackSelection(selection: ExoTrackSelection): Boolean =
        selection.trackGroup.type == C.TRACK_TYPE_AUDIO
}

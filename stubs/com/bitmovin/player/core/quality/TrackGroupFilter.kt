// Stand-in for the video player SDK's internal track group filter: whether a track of a media3 track group may be played.
package com.bitmovin.player.core.quality

import androidx.media3.common.TrackGroup

internal interface TrackGroupFilter {
    fun isSupported(trackGroup: TrackGroup, formatIndex: Int, trackIndex: Int): Boolean
}

// Stand-in for the video player SDK's internal track label provider: the label a track of a source type shows.
package com.bitmovin.player.core.quality

import androidx.media3.common.Format
import com.bitmovin.player.api.source.SourceType

internal interface TrackLabelProvider {
    fun getLabel(sourceType: SourceType, format: Format): String
}

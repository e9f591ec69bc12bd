// Stand-in for the video player SDK's internal video quality translator: the video qualities of a media3 track group, given each track's support.
package com.bitmovin.player.core.video

import androidx.media3.common.TrackGroup
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.quality.FormatSupport

internal interface VideoQualityTranslator {
    fun translate(trackGroup: TrackGroup, formatSupport: (Int) -> FormatSupport): List<VideoQuality>
}

// Stand-in for the video player SDK's internal video quality constants: AUTO, the quality that lets the player choose, made like the audio AUTO_QUALITY (id and label "auto", bitrates 0).
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.media.video.quality.VideoQuality

internal object VideoQualities {
    val AUTO = VideoQuality(id = "auto", label = "auto", bitrate = 0, averageBitrate = 0, peakBitrate = 0)
}

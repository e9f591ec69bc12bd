// Stand-in for the video player SDK's internal video quality factory: a VideoQuality from a media3 format's values.
package com.bitmovin.player.core.video

import androidx.media3.common.Format
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig

/** The source's labeling config is not modelled here, so the label is the format's own. A format without an id gets "". */
internal fun createVideoQuality(format: Format, sourceConfig: SourceConfig): VideoQuality = VideoQuality(
    id = format.id ?: "",
    label = format.label,
    bitrate = format.bitrate,
    averageBitrate = format.averageBitrate,
    peakBitrate = format.peakBitrate,
    codec = format.codecs,
    frameRate = format.frameRate,
    width = format.width,
    height = format.height,
)

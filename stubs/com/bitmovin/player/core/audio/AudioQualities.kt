// Stand-in for the video player SDK's internal audio quality factory: an AudioQuality from a media3 format's values.
package com.bitmovin.player.core.audio

import androidx.media3.common.Format
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig

/** The source's labeling config is not modelled here, so the label is the format's own. A format without an id gets "". */
internal fun createAudioQuality(format: Format, sourceConfig: SourceConfig): AudioQuality = AudioQuality(
    id = format.id ?: "",
    label = format.label,
    bitrate = format.bitrate,
    averageBitrate = format.averageBitrate,
    peakBitrate = format.peakBitrate,
    codec = format.codecs,
)

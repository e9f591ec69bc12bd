// Stand-in for the video player SDK's media settings: media filter, adaptation and labeling configs; plain values.
package com.bitmovin.player.api.media

import com.bitmovin.player.api.media.audio.AudioTrack

enum class MediaFilter { Strict, Loose, None }

class AdaptationConfig(
    val initialBandwidthEstimateOverride: Long? = null,
    val maxSelectableVideoBitrate: Int = DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE,
    val isRebufferingAllowed: Boolean = true,
    val preload: Boolean = DEFAULT_PRELOAD,
    val qualityStabilityBalance: Float = 0.5f,
) {
    companion object {
        const val DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE = Int.MAX_VALUE
        const val DEFAULT_PRELOAD = true
    }
}

/** Labels an audio track; null keeps the track's own label. */
fun interface AudioLabeler {
    fun getAudioLabel(audioTrack: AudioTrack): String?
}

class LabelingConfig(val audioLabeler: AudioLabeler? = null)

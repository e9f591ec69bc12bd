// Stand-in for the video player SDK's AudioQuality: a plain value describing one audio rendition.
package com.bitmovin.player.api.media.audio.quality

import com.bitmovin.player.api.media.Quality

data class AudioQuality(
    override val id: String,
    override val label: String? = null,
    override val bitrate: Int = -1,
    val averageBitrate: Int = -1,
    val peakBitrate: Int = -1,
    override val codec: String? = null,
) : Quality

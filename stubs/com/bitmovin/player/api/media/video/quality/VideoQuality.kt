// Stand-in for the video player SDK's VideoQuality: a plain value describing one video rendition.
package com.bitmovin.player.api.media.video.quality

import com.bitmovin.player.api.media.Quality

data class VideoQuality(
    override val id: String,
    override val label: String? = null,
    override val bitrate: Int = -1,
    val averageBitrate: Int = -1,
    val peakBitrate: Int = -1,
    override val codec: String? = null,
    val frameRate: Float = -1f,
    val width: Int = -1,
    val height: Int = -1,
) : Quality

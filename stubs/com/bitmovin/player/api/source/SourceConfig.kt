// Stand-in for the video player SDK's SourceType and SourceConfig: where a stream is and what goes with it.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack

enum class SourceType { Dash, Hls, Smooth, Progressive }

class SourceConfig(val url: String, val type: SourceType) {
    var title: String? = null
    var drmConfig: DrmConfig? = null
    var thumbnailTrack: ThumbnailTrack? = null
    var posterSource: String? = null
        private set
    var isPosterPersistent = false
        private set
    private val subtitles = mutableListOf<SubtitleTrack>()
    val subtitleTracks: List<SubtitleTrack> get() = subtitles.toList()

    fun addSubtitleTrack(track: SubtitleTrack) {
        subtitles += track
    }

    fun setPosterImage(url: String?, keepPersistent: Boolean) {
        posterSource = url
        isPosterPersistent = keepPersistent
    }

    companion object {
        /** Picks the type from the URL's path: .mpd is DASH, .m3u8 HLS, a /manifest path Smooth, else progressive. */
        @JvmStatic
        fun fromUrl(url: String): SourceConfig {
            val path = url.substringBefore('?').substringBefore('#').lowercase()
            val type = when {
                path.endsWith(".mpd") -> SourceType.Dash
                path.endsWith(".m3u8") -> SourceType.Hls
                path.endsWith("/manifest") || path.endsWith(".ism") -> SourceType.Smooth
                else -> SourceType.Progressive
            }
            return SourceConfig(url, type)
        }
    }
}

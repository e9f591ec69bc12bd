// Stand-in for the video player SDK's SourceType, SourceOptions and SourceConfig: where a stream is and what goes with it.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.vr.VrConfig

enum class SourceType { Dash, Hls, Smooth, Progressive }

enum class TimelineReferencePoint { Start, End }

class SourceOptions(
    val isAutoplayEnabled: Boolean? = null,
    val startOffset: Double? = null,
    val startOffsetTimelineReference: TimelineReferencePoint? = null,
)

class SourceConfig(
    val url: String,
    val type: SourceType,
    var title: String? = null,
    val description: String? = null,
    posterSource: String? = null,
    isPosterPersistent: Boolean = false,
    subtitleTracks: List<SubtitleTrack> = emptyList(),
    var thumbnailTrack: ThumbnailTrack? = null,
    var drmConfig: DrmConfig? = null,
    val labelingConfig: LabelingConfig = LabelingConfig(),
    val vrConfig: VrConfig = VrConfig(),
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val options: SourceOptions = SourceOptions(),
    val metadata: Map<String, String>? = null,
    val liveConfig: SourceLiveConfig? = null,
) {
    var posterSource: String? = posterSource
        private set
    var isPosterPersistent = isPosterPersistent
        private set
    private val subtitles = subtitleTracks.toMutableList()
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

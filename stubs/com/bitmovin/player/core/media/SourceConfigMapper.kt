// Stand-in for the video player SDK's source config helper: the MIME type of a source by its type.
package com.bitmovin.player.core.media

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

object SourceConfigMapper {
    @JvmStatic
    fun getContentType(sourceConfig: SourceConfig): String =
        when (sourceConfig.type) {
            SourceType.Dash -> "application/dash+xml"
            SourceType.Hls -> "application/x-mpegURL"
            SourceType.Smooth -> "application/vnd.ms-sstr+xml"
            SourceType.Progressive -> "video/mp4"
        }
}

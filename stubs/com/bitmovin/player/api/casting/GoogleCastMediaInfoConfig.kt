// Stand-in for the video player SDK's cast media info config: which media type a cast receiver is told, and the callback that may pick it per source.
package com.bitmovin.player.api.casting

import com.bitmovin.player.api.source.SourceConfig

enum class GoogleCastMediaType { Generic, Movie, TvShow, MusicTrack }

class GoogleCastMediaInfoConfig(val mediaType: GoogleCastMediaType = GoogleCastMediaType.Generic)

fun interface OnConfigureMediaInfoCallback {
    fun onConfigure(sourceConfig: SourceConfig): GoogleCastMediaInfoConfig?
}

/*
 * Builds the Cast MediaInfo for one source. It asks the optional onConfigureMediaInfo callback for
 * a media type, gets metadata, content ID and serialized custom data from CastConfigMapper, and
 * adds the content type and the subtitle tracks. matchesUrl checks a URL against the same value
 * used as the content ID.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.media.SourceConfigMapper
import com.google.android.gms.cast.MediaInfo

internal class CastMediaInfoFactory(
    private val sourceConfig: SourceConfig,
    remoteControlConfig: RemoteControlConfig,
) {
    private val remoteControlConfig = remoteControlConfig

    public fun toMediaInfo(): MediaInfo {
        // Falls back to a default GoogleCastMediaInfoConfig when no callback is set or the
        // callback returns null.
        val config = remoteControlConfig.onConfigureMediaInfo?.onConfigure(sourceConfig)
            ?: GoogleCastMediaInfoConfig()
        val mediaMetadata = CastConfigMapper.toMediaMetadata(sourceConfig, config.mediaType)
        val contentId = CastConfigMapper.getSourceUrl(sourceConfig)
        val contentUrl = sourceConfig.url
        val contentType = SourceConfigMapper.getContentType(sourceConfig)
        // The custom data is turned into a JSONObject and then into a string, because this
        // constructor takes custom data as a String.
        val customDataJson = CastConfigMapper.toJsonObject(CastConfigMapper.toCustomData(sourceConfig, remoteControlConfig))
        val customData = customDataJson?.toString()
        val mediaTracks = sourceConfig.subtitleTracks.toMediaTracks()

        // contentId and contentUrl both hold the source URL. The `null as String?` cast chooses
        // the constructor overload whose last parameter is a String.
        return MediaInfo(contentId, 0, contentType, mediaMetadata, -1L, mediaTracks, null, customData, null, null, null, null, -1L, null, contentUrl, null, null as String?)
    }

    /**
     * getSourceUrl never returns null, so a null url never matches.
     */
    public fun matchesUrl(url: String?): Boolean =
        CastConfigMapper.getSourceUrl(sourceConfig) == url
}

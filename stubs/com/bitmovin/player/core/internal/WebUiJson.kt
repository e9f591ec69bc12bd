// Stand-in for the video player SDK's internal JSON helpers of the web UI bridge: the JSON the bridge talks, and a thumbnail under another URI.
package com.bitmovin.player.core.internal

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import kotlinx.serialization.json.Json

internal object JsonConverter {
    val webUi: Json = Json
}

internal object ThumbnailHelper {
    fun generateThumbnailWithNewUri(thumbnail: Thumbnail, uri: Uri): Thumbnail = thumbnail.copy(uri = uri)
}

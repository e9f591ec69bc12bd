// Stand-in for the video player SDK's SubtitleTrack: a subtitle file's URL and how it is labelled; nothing is read here.
package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.MediaTrack
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.TrackType
import java.util.UUID

class SubtitleTrack(
    url: String?,
    val mimeType: String? = null,
    label: String? = null,
    id: String = UUID.randomUUID().toString(),
    isDefault: Boolean = false,
    language: String? = null,
    val isForced: Boolean = false,
    roles: List<MediaTrackRole> = emptyList(),
) : MediaTrack(url, label, id, isDefault, language, roles) {
    /** A subtitle file is a text track. */
    val type: TrackType get() = TrackType.Text
}

// Stand-in for the video player SDK's AudioTrack: a plain value describing one audio track of a source.
package com.bitmovin.player.api.media.audio

import com.bitmovin.player.api.media.MediaTrack
import com.bitmovin.player.api.media.MediaTrackRole
import java.util.UUID

class AudioTrack(
    url: String? = null,
    label: String? = null,
    id: String = UUID.randomUUID().toString(),
    isDefault: Boolean = false,
    language: String? = null,
    roles: List<MediaTrackRole> = emptyList(),
) : MediaTrack(url, label, id, isDefault, language, roles)

/*
 * Converts subtitle tracks into cast text tracks of the subtitles subtype. Each track carries its
 * label, URL, language, MIME type and roles, with the roles translated into the names the receiver
 * expects.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.media.MimeTypeResolver
import com.bitmovin.player.core.quality.TrackRoleValues
import com.google.android.gms.cast.MediaTrack

internal fun SubtitleTrack.toMediaTrack(id: Long): MediaTrack {
    return MediaTrack.Builder(id, MediaTrack.TYPE_TEXT)
        .setName(label)
        .setContentId(url)
        .setLanguage(language)
        .setRoles(getRoleNames(this))
        .setContentType(mimeType ?: MimeTypeResolver.resolve(url))
        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
        .build()
}

/**
 * Ids are the list index, so three tracks get ids 0, 1 and 2; ids are unique only within one list.
 */
internal fun List<SubtitleTrack>.toMediaTracks(): List<MediaTrack> =
    mapIndexed { index, track -> track.toMediaTrack(index.toLong()) }

private fun getRoleNames(subtitle: SubtitleTrack): List<String> {
    val roles = subtitle.let {
        // A forced track whose roles lack the forced-subtitle value gets that role appended, so it
        // maps to forced_subtitle below; the check prevents adding it twice.
        if (it.isForced && !it.roles.any { role -> role.value == TrackRoleValues.ForcedSubtitle.value }) {
            it.roles + MediaTrackRole("", TrackRoleValues.ForcedSubtitle.value)
        } else {
            it.roles
        }
    }

    // Maps each role to the role name understood by the cast receiver; unknown roles are dropped.
    return roles.mapNotNull { role ->
        when (role.value) {
            TrackRoleValues.Main.value -> "main"
            TrackRoleValues.Alternate.value -> "alternate"
            TrackRoleValues.Supplementary.value -> "supplementary"
            TrackRoleValues.Commentary.value -> "commentary"
            TrackRoleValues.Dub.value -> "dub"
            TrackRoleValues.Emergency.value -> "emergency"
            TrackRoleValues.Caption.value -> "caption"
            TrackRoleValues.Subtitle.value -> "subtitle"
            TrackRoleValues.Sign.value -> "sign"
            TrackRoleValues.Description.value -> "description"
            TrackRoleValues.ForcedSubtitle.value -> "forced_subtitle"
            else -> null
        }
    }
}

// Stand-in for the video player SDK's internal track role helper: a media3 format's role flags as DASH role scheme roles (the inverse of how media3 reads DASH Role elements).
package com.bitmovin.player.core.tracks

import androidx.media3.common.C
import androidx.media3.common.Format
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.quality.TrackRoleValues

private const val DASH_ROLE_SCHEME = "urn:mpeg:dash:role:2011"

private val roleFlagValues = listOf(
    C.ROLE_FLAG_MAIN to TrackRoleValues.Main,
    C.ROLE_FLAG_ALTERNATE to TrackRoleValues.Alternate,
    C.ROLE_FLAG_SUPPLEMENTARY to TrackRoleValues.Supplementary,
    C.ROLE_FLAG_COMMENTARY to TrackRoleValues.Commentary,
    C.ROLE_FLAG_DUB to TrackRoleValues.Dub,
    C.ROLE_FLAG_EMERGENCY to TrackRoleValues.Emergency,
    C.ROLE_FLAG_CAPTION to TrackRoleValues.Caption,
    C.ROLE_FLAG_SUBTITLE to TrackRoleValues.Subtitle,
    C.ROLE_FLAG_SIGN to TrackRoleValues.Sign,
    C.ROLE_FLAG_DESCRIBES_VIDEO to TrackRoleValues.Description,
)

/** One role for each role flag the format carries, in the scheme's order. */
internal fun Format.toRoles(): List<MediaTrackRole> = roleFlagValues
    .filter { (flag, _) -> roleFlags and flag != 0 }
    .map { (_, role) -> MediaTrackRole(DASH_ROLE_SCHEME, role.value) }

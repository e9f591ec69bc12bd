// Adapter: media3's Tracks.Group (k0_2) and TrackGroup members under their obfuscated names (media3 1.4.1's field order), for Kotlin callers that import them.
package e2

import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks

/** The track group's track type. */
val TrackGroup.c: Int get() = type

/** The group's media track group. */
val Tracks.Group.b: TrackGroup get() = mediaTrackGroup

/** Whether a track of the group is selected. */
fun Tracks.Group.b(): Boolean = isSelected

/** Each track's support level (C.FORMAT_*). */
val Tracks.Group.d: IntArray get() = IntArray(length) { getTrackSupport(it) }

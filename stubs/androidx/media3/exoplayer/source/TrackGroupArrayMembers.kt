// Adapter: media3's TrackGroupArray members under their obfuscated names (a its length, a(i) its i-th group), for Kotlin callers that import them.
package androidx.media3.exoplayer.source

import androidx.media3.common.TrackGroup

/** The number of groups. */
val TrackGroupArray.a: Int get() = length

/** The group at [index]. */
fun TrackGroupArray.a(index: Int): TrackGroup = get(index)

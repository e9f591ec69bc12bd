// Adapter: media3 common's members under their obfuscated names (TrackGroup a/d, MediaItem b, LocalConfiguration h), for Kotlin callers that import them.
package e2

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup

/** TrackGroup's length. */
val TrackGroup.a: Int get() = length

/** TrackGroup's formats, in track order. */
val TrackGroup.d: Array<Format> get() = Array(length) { getFormat(it) }

/** MediaItem's local configuration. */
val MediaItem.b: MediaItem.LocalConfiguration? get() = localConfiguration

/** A local configuration's tag. */
val MediaItem.LocalConfiguration.h: Any? get() = tag

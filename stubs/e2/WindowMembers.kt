// Adapter: media3's Timeline.Window default position (l) under its obfuscated name (media3 1.4.1's field order), for Kotlin callers that import it.
package e2

import androidx.media3.common.Timeline

/** Window's default position (us). */
val Timeline.Window.l: Long get() = defaultPositionUs

// Adapter: media3's MediaItem.Builder (u_2) and LiveConfiguration.Builder (z_2) with their fields under the obfuscated names (media3 1.4.1's field order), for Kotlin callers that import them; a field is set through the builder's setter and read from what the builder builds.
package e2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey

/**
 * Each property below builds a whole MediaItem when read. m hands back a fresh
 * LiveConfiguration.Builder, so changes to it never reach this builder, unlike the builder media3
 * keeps in a field.
 */
typealias u_2 = MediaItem.Builder
typealias z_2 = MediaItem.LiveConfiguration.Builder

/** LiveConfiguration made from its builder. */
fun A_2(builder: MediaItem.LiveConfiguration.Builder): MediaItem.LiveConfiguration = builder.build()

/** LiveConfiguration.buildUpon(). */
fun MediaItem.LiveConfiguration.a(): MediaItem.LiveConfiguration.Builder = buildUpon()

/** MediaItem.Builder.build(). */
fun MediaItem.Builder.a(): MediaItem = build()

/** The uri. */
var MediaItem.Builder.b: Uri?
    get() = build().localConfiguration?.uri
    set(value) { setUri(value) }

/** The MIME type. */
var MediaItem.Builder.c: String?
    get() = build().localConfiguration?.mimeType
    set(value) { setMimeType(value) }

/** The stream keys. */
var MediaItem.Builder.f: List<StreamKey>
    get() = build().localConfiguration?.streamKeys ?: emptyList()
    set(value) { setStreamKeys(value) }

/** The tag. */
var MediaItem.Builder.j: Any?
    get() = build().localConfiguration?.tag
    set(value) { setTag(value) }

/** The live configuration's builder. */
var MediaItem.Builder.m: MediaItem.LiveConfiguration.Builder
    get() = build().liveConfiguration.buildUpon()
    set(value) { setLiveConfiguration(value.build()) }

/** The target offset (ms). */
var MediaItem.LiveConfiguration.Builder.a: Long
    get() = build().targetOffsetMs
    set(value) { setTargetOffsetMs(value) }

/** The minimum playback speed. */
var MediaItem.LiveConfiguration.Builder.d: Float
    get() = build().minPlaybackSpeed
    set(value) { setMinPlaybackSpeed(value) }

/** The maximum playback speed. */
var MediaItem.LiveConfiguration.Builder.e: Float
    get() = build().maxPlaybackSpeed
    set(value) { setMaxPlaybackSpeed(value) }

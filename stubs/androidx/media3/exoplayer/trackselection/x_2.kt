// Adapter: media3's MappingTrackSelector.MappedTrackInfo under its obfuscated name, its members (a renderer count, b renderer track types, c renderer track groups: 1.4.1's private fields) read through the public getters, for Kotlin callers that import them.
package androidx.media3.exoplayer.trackselection

import androidx.media3.exoplayer.source.TrackGroupArray

typealias x_2 = MappingTrackSelector.MappedTrackInfo

/** The number of renderers. */
val MappingTrackSelector.MappedTrackInfo.a: Int get() = rendererCount

/** Each renderer's track type (C.TRACK_TYPE_*), by renderer index. */
val MappingTrackSelector.MappedTrackInfo.b: IntArray get() = IntArray(rendererCount) { getRendererType(it) }

/** Each renderer's mapped track groups, by renderer index. */
val MappingTrackSelector.MappedTrackInfo.c: Array<TrackGroupArray> get() = Array(rendererCount) { getTrackGroups(it) }

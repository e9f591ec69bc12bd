// Adapter: media3 common's types under their obfuscated names (Format, Metadata, MediaItem, Timeline and its Window, Tracks, TrackGroup), for Kotlin callers.
package e2

typealias q_2 = androidx.media3.common.Format
typealias L_2 = androidx.media3.common.Metadata
typealias G_2 = androidx.media3.common.MediaItem
typealias e0_2 = androidx.media3.common.Timeline
typealias d0_2 = androidx.media3.common.Timeline.Window
typealias l0_2 = androidx.media3.common.Tracks
typealias k0_2 = androidx.media3.common.Tracks.Group
typealias f0_2 = androidx.media3.common.TrackGroup

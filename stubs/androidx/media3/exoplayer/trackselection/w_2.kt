// Adapter for media3's ExoTrackSelection under its obfuscated name.
package androidx.media3.exoplayer.trackselection

typealias w_2 = ExoTrackSelection

// Adapter: media3's ExoTrackSelection under its obfuscated name, for Kotlin callers.
package androidx.media3.exoplayer.trackselection

typealias w_2 = ExoTrackSelection

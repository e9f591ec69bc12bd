// Adapter: media3's DefaultTrackSelector.Parameters under its obfuscated name.
package androidx.media3.exoplayer.trackselection

typealias k = DefaultTrackSelector.Parameters

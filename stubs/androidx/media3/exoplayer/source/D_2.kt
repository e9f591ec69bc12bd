// Adapter: media3's MediaSource under its obfuscated name, for Kotlin callers.
package androidx.media3.exoplayer.source

typealias D_2 = MediaSource

// Adapter: media3's MediaSource.MediaPeriodId under its obfuscated name, for Kotlin callers.
package androidx.media3.exoplayer.source

typealias B_2 = MediaSource.MediaPeriodId

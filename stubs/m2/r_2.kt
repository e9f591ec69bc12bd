// Adapter: media3's AudioSink.AudioTrackConfig under its obfuscated name.
package m2

typealias r_2 = androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig

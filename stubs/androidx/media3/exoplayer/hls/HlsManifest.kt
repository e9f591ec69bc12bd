// Stand-in for media3 HLS's manifest: the obfuscated stand-in m_2 (the HLS module is not served), the type a timeline window's manifest is checked against.
package androidx.media3.exoplayer.hls

typealias HlsManifest = m_2

// Stand-in for media3 HLS's manifest (the other HLS classes are stand-ins here too): the type a timeline window's manifest is checked against.
package androidx.media3.exoplayer.hls

class HlsManifest

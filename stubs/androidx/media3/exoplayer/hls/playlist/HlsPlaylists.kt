// Stand-in for media3 HLS's playlist model and parser factory (the HLS module is not served).
package androidx.media3.exoplayer.hls.playlist

import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.offline.FilterableManifest
import androidx.media3.exoplayer.upstream.ParsingLoadable

/** A parsed playlist; copy keeps only the renditions or variants named by the stream keys. */
abstract class HlsPlaylist(val baseUri: String) : FilterableManifest<HlsPlaylist> {
    abstract override fun copy(streamKeys: List<StreamKey>): HlsPlaylist
}

abstract class HlsMultivariantPlaylist(baseUri: String) : HlsPlaylist(baseUri)

abstract class HlsMediaPlaylist(baseUri: String) : HlsPlaylist(baseUri)

interface HlsPlaylistParserFactory {
    fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist>

    fun createPlaylistParser(
        multivariantPlaylist: HlsMultivariantPlaylist,
        previousMediaPlaylist: HlsMediaPlaylist?,
    ): ParsingLoadable.Parser<HlsPlaylist>
}

/*
 * Wraps an HLS playlist parser so that each parsed playlist is cut down to the selected stream
 * keys.
 */
package app.media

import android.net.Uri
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

/**
 * Parses a playlist with [parser] and keeps only the renditions named by [streamKeys]; with no
 * keys the playlist is kept whole.
 */
class FilteringParser(
    val kind: Int,
    private val parser: ParsingLoadable.Parser<HlsPlaylist>,
    private val streamKeys: List<*>,
) : ParsingLoadable.Parser<HlsPlaylist> {
    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        val playlist = parser.parse(uri, inputStream)
        // Each element is cast to StreamKey, so a list that holds anything else throws
        // ClassCastException during parsing.
        return if (streamKeys.isEmpty()) playlist else playlist.copy(streamKeys.map { it as StreamKey })
    }
}

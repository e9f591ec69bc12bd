// Stand-in for media3 HLS's default playlist tracker under its obfuscated name (the HLS module is not served): it keeps what it loads with.
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.hls.k;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Only keeps its arguments, while media3's tracker loads and refreshes the playlists.
 */
public final class c_2 implements s {
    private final k dataSourceFactory;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final o_2 playlistParserFactory;

    public c_2(k dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, o_2 playlistParserFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistParserFactory = playlistParserFactory;
    }
}

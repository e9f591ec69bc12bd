// Stand-in for media3 HLS's playlist tracker factory under its obfuscated name (the HLS module is not served).
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.hls.k;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface p_2 {
    /** createTracker */
    s f(k dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, o_2 playlistParserFactory);
}

// Stand-in for media3 HLS's playlist parser factory under its obfuscated name (the HLS module is not served).
package androidx.media3.exoplayer.hls.playlist;

public interface o_2 extends HlsPlaylistParserFactory {
}

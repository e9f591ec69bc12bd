// Stand-in for media3 HLS's HlsManifest under its obfuscated name (the HLS module is not served): b is its media playlist.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.i_2;

/**
 * Holds only the media playlist, while media3's HlsManifest also holds the multivariant playlist.
 */
public class m_2 {
    /** mediaPlaylist */
    public final i_2 b;

    public m_2(i_2 b) {
        this.b = b;
    }
}

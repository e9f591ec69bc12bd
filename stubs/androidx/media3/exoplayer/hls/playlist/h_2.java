// Stand-in for media3 HLS's HlsMediaPlaylist.ServerControl under its obfuscated name: c and d by media3's field order.
package androidx.media3.exoplayer.hls.playlist;

/**
 * Holds only the two hold backs, while media3's ServerControl also has its skip and
 * blocking-reload fields.
 */
public final class h_2 {
    /** holdBackUs */
    public final long c;
    /** partHoldBackUs */
    public final long d;

    public h_2(long c, long d) {
        this.c = c;
        this.d = d;
    }
}

// Stand-in for media3 HLS's HlsMediaPlaylist under its obfuscated name: the fields the files read, letters by media3's field order.
package androidx.media3.exoplayer.hls.playlist;

public abstract class i_2 extends HlsMediaPlaylist {
    /** startOffsetUs */
    public final long e;
    /** targetDurationUs */
    public final long m;
    /** partTargetDurationUs */
    public final long n;
    /** serverControl */
    public final h_2 v;

    protected i_2(String baseUri, long e, long m, long n, h_2 v) {
        super(baseUri);
        this.e = e;
        this.m = m;
        this.n = n;
        this.v = v;
    }
}

// Stand-in for media3's FixedFrameRateEstimator under its obfuscated name: the current and candidate matchers.
package androidx.media3.exoplayer.video;

public final class h_2 {
    /** Presentation time of the last frame, in ns. */
    public long b;
    /** Frames seen without sync. */
    public int c;
    public Object d;
    public Object e;
}

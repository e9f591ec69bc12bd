// Stand-in for media3's FixedFrameRateEstimator.Matcher under its obfuscated name: counted frames and their summed duration.
package androidx.media3.exoplayer.video;

public final class g_2 {
    public final int kind;
    /** Frames matched so far. */
    public long e;
    /** Summed duration of the matched frames, in ns. */
    public long f;

    public g_2(int kind) {
        this.kind = kind;
    }

    /** Whether the matcher is synced, i.e. has matched frames. */
    public boolean c() {
        // True once any frame is counted; media3's FixedFrameRateEstimator Matcher counts as
        // synced only after more than 15 matched frames with no recent outlier.
        return e > 0;
    }
}

// Stand-in for media3's VSyncSampler under a made-up name: the shared instance.
package ads;

public final class FrameRateStrategy {
    public static final FrameRateStrategy DEFAULT = new FrameRateStrategy();
}

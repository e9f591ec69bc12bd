// Stand-in for media3's MediaCodecUtil.ScoreProvider under a made-up name.
package ads;

public interface FrameScorer {
    int score(Object candidate);
}

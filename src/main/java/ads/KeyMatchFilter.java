/*
 * Scores a CodecCandidate against the stored CodecConfig: 1 when it matches, 0 when it doesn't,
 * and -1 when matches throws rr.
 */
package ads;

import com.google.ads.interactivemedia.v3.internal.rr;

import java.util.regex.Pattern;

public final class KeyMatchFilter implements FrameScorer {
    public CodecConfig key;

    public KeyMatchFilter(CodecConfig codecConfig) {
        this.key = codecConfig;
    }

    /**
     * After this call, score passes a null key to matches.
     */
    public final void clearKey() {
        this.key = null;
    }

    @Override
    public final int score(Object obj) {
        CodecConfig key = this.key;
        CodecCandidate candidate = (CodecCandidate) obj;
        Pattern pattern = ScorePatterns.PATTERN;
        try {
            return !candidate.matches(key) ? 0 : 1;
        } catch (rr e) {
            return -1;
        }
    }

    public KeyMatchFilter() {
    }
}

/*
 * Orders items by descending score from the given FrameScorer, because compare returns the second
 * score minus the first, so a score of 9 sorts before a score of 4.
 */
package ads;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
    public final FrameScorer scorer;

    public ScoreComparator(FrameScorer frameScorer) {
        this.scorer = frameScorer;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Pattern pattern = ScorePatterns.pattern;
        FrameScorer frameScorer = this.scorer;
        return frameScorer.score(second) - frameScorer.score(first);
    }
}

// Stand-in for media3's MediaCodecUtil profile pattern under a made-up name; the files read it under two names.
package ads;

import java.util.regex.Pattern;

public final class ScorePatterns {
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");
    public static final Pattern PATTERN = pattern;

    private ScorePatterns() {
    }
}

// Stand-in for Firebase crash reporting's thread record under a made-up name: its name, importance and frames.
package report;

import java.util.List;

public final class Frame {
    public final String name;
    public final int importance;
    public final List frames;

    public Frame(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}

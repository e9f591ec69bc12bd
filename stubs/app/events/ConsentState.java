// Stand-in for the legacy measurement session's session type: names its config and cache files and its log tag.
package app.events;

public enum ConsentState {
    PRIMARY("primary", "Primary"),
    SECONDARY("secondary", "Secondary");

    public final String label;
    public final String tag;

    ConsentState(String label, String tag) {
        this.label = label;
        this.tag = tag;
    }
}

// Stand-in for the legacy measurement session's config reset modes.
package app.events;

public enum ResetMode {
    RESET,
    RELOAD
}

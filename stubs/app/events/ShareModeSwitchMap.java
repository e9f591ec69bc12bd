// Stand-in for the generated switch map of the legacy measurement session's identifier share modes.
package app.events;

public abstract class ShareModeSwitchMap {
    /** By share mode ordinal: plain value, plain value and hash, hash only, nothing. */
    public static final int[] cases = {1, 2, 3, 0};
}

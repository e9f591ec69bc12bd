// Stand-in for the event tracking SDK's debug switches; both stay off unless the app turns them on.
package app.events;

public final class DebugFlags {
    public static boolean verbose;
    public static boolean logging;

    private DebugFlags() {
    }
}

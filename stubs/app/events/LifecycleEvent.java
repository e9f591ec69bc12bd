// Stand-in for the legacy measurement session's application lifecycle event; kind picks the state.
package app.events;

public final class LifecycleEvent extends SessionState {
    private static final String[] STATES = {"install", "start", "enterBackground", "enterForeground", "crash"};

    /** variant is the merged class's second argument; the lifecycle states have only one form. */
    public LifecycleEvent(int kind, int variant) {
        super("application", kind >= 0 && kind < STATES.length ? STATES[kind] : String.valueOf(kind));
    }
}

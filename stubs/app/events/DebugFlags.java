// Stand-in for the event tracking SDK's debug switches; both stay off unless the app turns them on. Its instance runs the session's tasks one after another.
package app.events;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DebugFlags {
    public static boolean verbose;
    public static boolean logging;

    private static DebugFlags instance;

    /** The session waiting for a config change, if any. */
    public ConsentEventSender state;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private DebugFlags() {
    }

    public static synchronized DebugFlags getInstance() {
        if (instance == null) {
            instance = new DebugFlags();
        }
        return instance;
    }

    /** Tasks run on one worker thread, in the order submitted. */
    public void dispatch(Runnable task) {
        worker.execute(task);
    }

    /** A new config was loaded; the switches are not taken from it, so nothing changes. */
    public void refresh() {
    }
}

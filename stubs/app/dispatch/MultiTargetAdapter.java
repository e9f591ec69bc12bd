// Stand-in for the legacy measurement session's activity counter: how many of the app's activities are started.
package app.dispatch;

import android.app.Application;

public final class MultiTargetAdapter {
    private final Object options;
    private int started;

    public MultiTargetAdapter(Object options) {
        this.options = options;
    }

    /** Another of the merged kinds (24: DispatchUtils' filter over a check); only kept. */
    public MultiTargetAdapter(Object options, int kind) {
        this.options = options;
    }

    public synchronized void activityStarted(Application application) {
        started++;
    }

    public synchronized void activityStopped(Application application) {
        if (started > 0) {
            started--;
        }
    }
}

// Stand-in for the ads SDK's merged task base under a made-up name: a kind, a description and failure reporting.
package ads;

import android.util.Log;

public abstract class TaskBase {
    public final int kind;

    public TaskBase(int kind) {
        this.kind = kind;
    }

    public String describeTask() {
        return getClass().getSimpleName();
    }

    /** Logs that the task failed with [failure]. */
    public void reportFailure(Throwable failure) {
        Log.e("TaskBase", "Task failed: " + describeTask(), failure);
    }
}

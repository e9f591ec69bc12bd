// Stand-in for the ads SDK's metrics reporter under a made-up name: it logs what it is given when reporting is on; nothing is sent anywhere.
package ads;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.Executor;

public final class Reporter {
    public final boolean enabled;

    private Reporter(boolean enabled) {
        this.enabled = enabled;
    }

    public static Reporter create(Context context, Executor executor, boolean enabled) {
        return new Reporter(enabled);
    }

    public void report(int metricId, long elapsedMs) {
        report(metricId, elapsedMs, null);
    }

    public void report(int metricId, long elapsedMs, Throwable error) {
        if (enabled) {
            Log.d("Reporter", "metric " + metricId + " after " + elapsedMs + " ms", error);
        }
    }
}

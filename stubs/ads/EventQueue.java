// Stand-in for media3's analytics event sender (DefaultAnalyticsCollector.sendEvent) under a made-up name: it keeps the events it was given.
package ads;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public final class EventQueue {
    /** The events sent so far, as (event time, flag, event) triples. */
    public final List<Object[]> sent = new ArrayList<>();

    /** The time of an event sent now. */
    public Object snapshot() {
        return SystemClock.elapsedRealtime();
    }

    public void dispatch(Object eventTime, int eventFlag, Object event) {
        // Events are only recorded here; media3's sender passes each one on to its listeners.
        sent.add(new Object[] {eventTime, eventFlag, event});
    }
}

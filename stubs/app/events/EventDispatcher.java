// Stand-in for the legacy measurement session's event log: each accepted event is logged under the tags turned on.
package app.events;

import android.support.v4.media.session.x_2;
import android.util.Log;

import java.util.HashSet;

public final class EventDispatcher {
    /** Session tags whose events are logged. */
    public static final HashSet tags = new HashSet();

    private EventDispatcher() {
    }

    public static void dispatch(ConsentState options, x_2 event) {
        if (DebugFlags.logging && tags.contains(options.tag)) {
            Log.d(options.tag, String.valueOf(event.k_3));
        }
    }
}

// Stand-in for the legacy measurement session's sender: keeps each batch it is given; nothing is sent.
package app.events;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SendRunnable implements Runnable {
    /** Every batch handed over, in order. */
    public static final List<JSONArray> batches = new ArrayList<>();

    private final JSONArray events;

    public SendRunnable(Application application, JSONArray events, ConsentState options, boolean verbose) {
        this.events = events;
    }

    @Override
    public void run() {
        synchronized (batches) {
            batches.add(events);
        }
    }
}

// Stand-in for the measurement SDK's collector: its live position timer counts the ms since the collector was made.
package com.cyvinex.s2s.collector;

import android.os.SystemClock;

public class Collector {
    private final long timerStart = SystemClock.elapsedRealtime();

    public long getPositionTimer() {
        return SystemClock.elapsedRealtime() - timerStart;
    }

    /** The server clock minus the local clock, in ms, from the last response that carried the server's time. */
    private static volatile long serverOffset;

    /** The local time corrected by the server's clock. */
    public long getTimeWithOffset() {
        return System.currentTimeMillis() + serverOffset;
    }

    /** A request finished: the newer response (else the earlier one) sets the server clock offset. */
    public static void b(com.cyvinex.s2s.utils.http.Response earlier, com.cyvinex.s2s.utils.http.Response response) {
        com.cyvinex.s2s.utils.http.Response latest = response != null ? response : earlier;
        if (latest != null && latest.serverTime != null) {
            serverOffset = latest.serverTime.getTimeInMillis() - System.currentTimeMillis();
        }
    }

    /** The user-id request finished. */
    public static void d(com.cyvinex.s2s.collector.useridrequest.IDRequestBody body, Boolean success) {
        if (body != null) {
            body.sent = Boolean.TRUE.equals(success);
        }
    }
}

// Stand-in for the measurement SDK's collector: its live position timer counts the ms since the collector was made.
package com.cyvinex.s2s.collector;

import android.os.SystemClock;

public class Collector {
    private final long timerStart = SystemClock.elapsedRealtime();

    public long getPositionTimer() {
        return SystemClock.elapsedRealtime() - timerStart;
    }
}

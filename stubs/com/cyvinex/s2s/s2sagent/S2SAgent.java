// Stand-in for the stream measurement SDK's agent: b() is its own stream position when the player gives none, the ms since the agent was loaded.
package com.cyvinex.s2s.s2sagent;

import android.os.SystemClock;

public final class S2SAgent {
    private static final long START = SystemClock.elapsedRealtime();

    private S2SAgent() {
    }

    public static Integer b() {
        return (int) (SystemClock.elapsedRealtime() - START);
    }
}

// Stand-in for the measurement SDK's logger: debug-logs a caught exception.
package com.cyvinex.s2s.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "S2S";

    private Logger() {
    }

    public static void logDException(Exception e) {
        Log.d(TAG, String.valueOf(e.getMessage()), e);
    }
}

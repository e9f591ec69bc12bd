// Stand-in for the ads SDK's logger under a made-up name.
package logging;

import android.util.Log;

public final class Logger {
    // The player SDK's data sources hold one through LoggerFactory.getLogger; its methods are the static ones.
    Logger() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("AdsLogger", message, throwable);
    }

    public static void error(String message) {
        Log.e("AdsLogger", message);
    }

    public static void warn(String message) {
        Log.w("AdsLogger", message);
    }
}

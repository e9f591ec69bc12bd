// Stand-in for the analytics SDK's error logger: writes to logcat.
package diagnostics

import android.util.Log

object ErrorLogger {
    fun logError(tag: String, error: Throwable?, message: String) {
        Log.e(tag, message, error)
    }
}

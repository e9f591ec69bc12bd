/*
 * Closes a resource without letting an IOException escape, and logs the failure instead.
 */
package app.media

import android.util.Log
import java.io.Closeable
import java.io.IOException

object Closeables {
    /** Closes [closeable] if there is one; a failure to close is only logged with [message]. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // Only IOException is caught, so other exceptions from close still reach the caller.
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

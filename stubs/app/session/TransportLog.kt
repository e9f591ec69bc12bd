// Stand-in for Firebase transport's logging helper under a made-up name: Android log lines under "TRuntime." tags.
package app.session

import android.util.Log

object TransportLog {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) {
        Log.w("TRuntime.$tag", message, error)
    }

    @JvmStatic
    fun debug(tag: String, format: String, argument: Any?) {
        Log.d("TRuntime.$tag", String.format(format, argument))
    }
}

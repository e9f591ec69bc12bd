// Stand-in for the SDKs' static log helper: writes to logcat under the given tag.
package logging

import android.util.Log

object LogUtils {
    fun info(tag: String?, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String?, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    fun logWarningWithException(tag: String?, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}

// Stand-in for the SDKs' tagged loggers, written to the Android log.
package util

import android.util.Log

object Logs {
    @JvmStatic
    fun logError(tag: String, throwable: Throwable?, message: String) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun forTag(tag: String): TagLogger = TagLogger(tag)

    @JvmStatic
    fun forTags(tags: Array<String>, enabled: Boolean): TagLogger = TagLogger(tags.joinToString(":"))

    class TagLogger(val tag: String) {
        fun verbose(format: String, vararg args: Any?) = Log.v(tag, format.format(*args))

        fun debug(format: String, vararg args: Any?) = Log.d(tag, format.format(*args))

        fun info(format: String, vararg args: Any?) = Log.i(tag, format.format(*args))

        fun warn(format: String, vararg args: Any?) = Log.w(tag, format.format(*args))
    }
}

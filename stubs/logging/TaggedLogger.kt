// Stand-in for the measurement SDK's tagged logger: writes to logcat under the given tags.
package logging

import android.util.Log

object TaggedLogger {
    fun withTags(vararg tags: String): Tagged = Tagged(tags.joinToString(":"))

    class Tagged internal constructor(private val tag: String) {
        fun debug(error: Throwable?, message: String, vararg args: Any?) {
            Log.d(tag, if (args.isEmpty()) message else String.format(message, *args), error)
        }
    }
}

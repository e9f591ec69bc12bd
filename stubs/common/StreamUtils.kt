// Stand-in for the crash reporter's stream helpers.
package common

import io.sentry.instrumentation.file.e_2
import java.io.Closeable
import java.io.IOException

object StreamUtils {
    /** Reads the whole stream as UTF-8 text. */
    @JvmStatic
    fun readAll(stream: e_2): String = stream.h.readBytes().toString(Charsets.UTF_8)

    @JvmStatic
    fun closeOrLog(closeable: Any?, message: String) {
        val target = (closeable as? e_2)?.h ?: closeable as? Closeable ?: return
        try {
            target.close()
        } catch (e: IOException) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

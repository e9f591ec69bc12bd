// Stand-in for the measurement SDK's (INFOnline) error-logging helper under its obfuscated name.
package K6

import android.util.Log
import N8.w_2

object H_2 {
    @JvmStatic
    fun a(log: w_2, e: Throwable, message: String) {
        Log.e(log.tag, message, e)
    }
}

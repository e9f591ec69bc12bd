// Stand-in for Sentry's AndroidLogger under its obfuscated name: writes to logcat.
package io.sentry.android.core

import android.util.Log
import io.sentry.F_2
import io.sentry.d1_2

/**
 * Writes to logcat; FATAL is logged at ERROR, unlike Sentry's AndroidLogger, which uses Log.wtf.
 */
class I_2(@JvmField val kind: Int) : F_2 {
    override fun p(level: d1_2, message: String, vararg args: Any?) {
        val priority = when (level) {
            d1_2.DEBUG -> Log.DEBUG
            d1_2.INFO -> Log.INFO
            d1_2.WARNING -> Log.WARN
            d1_2.ERROR, d1_2.FATAL -> Log.ERROR
        }
        Log.println(priority, "Sentry", if (args.isEmpty()) message else String.format(message, *args))
    }
}

// Stand-in for the measurement SDK's (INFOnline) tagged logger under its obfuscated name.
package N8

import android.util.Log

class w_2(@JvmField val tag: String) {
    fun b(format: String, vararg args: Any?) {
        Log.d(tag, if (args.isEmpty()) format else format.format(*args))
    }

    fun e(format: String, vararg args: Any?) {
        Log.v(tag, if (args.isEmpty()) format else format.format(*args))
    }

    companion object {
        /** [enabled] carries the original's switch; every message is logged. */
        @JvmStatic
        fun a(tags: Array<String>, @Suppress("UNUSED_PARAMETER") enabled: Boolean): w_2 = w_2(tags.joinToString(":"))

        @JvmStatic
        fun c(tag: String): w_2 = w_2(tag)
    }
}

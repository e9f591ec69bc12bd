// Stand-in for Google Cast's internal module, its logger, transfer listener and feature usage under their obfuscated names.
package com.google.android.gms.internal.cast

import android.content.Context
import android.util.Log

/** The Cast module: e the media router, f its options, h the context, i whether media transfer is on. */
class q_2(@JvmField val h: Context) {
    @JvmField var e: Any? = null
    @JvmField var f: TransferOptions? = null
    @JvmField var i: Boolean = false

    class TransferOptions(val transferToLocalEnabled: Boolean, val inAppOutputSwitcherEnabled: Boolean)

    companion object {
        @JvmField
        val j = CastLogger("MediaRouterProxy")
    }
}

class CastLogger(val tag: String) {
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)

    fun debug(format: String, vararg args: Any?) {
        Log.d(tag, format(format, *args))
    }

    /** A plain debug message. */
    fun b(message: String) {
        Log.d(tag, message)
    }
}

/** Listens for a session about to be transferred to this device. */
class o_2(val context: Context) {
    companion object {
        @JvmField
        val c = Any()
    }
}

enum class j0_2 {
    CAST_TRANSFER_TO_LOCAL_ENABLED,
}

/** Records which Cast features were used (kept in memory only). */
object J0_2 {
    val used = HashSet<j0_2>()

    @JvmStatic
    fun a(feature: j0_2) {
        used.add(feature)
    }
}

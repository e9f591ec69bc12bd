// Stand-in for the measurement SDK's (INFOnline) legacy OEWA/SZM session, its config and its events under their obfuscated names; events are kept, nothing is sent.
package M8

import android.content.Context
import java.util.EnumMap
import java.util.UUID

/** The legacy measurement kinds. */
enum class h_2 { SZM, OEWA }

/** A session's settings: context (n), deferred start (f), session id (i), pseudonym flag (j), opt-out flag (g) and its origin (k). */
class y_2 {
    @JvmField var n: Context? = null
    @JvmField var f: Runnable? = null
    @JvmField var i: String? = null
    @JvmField var j = false
    @JvmField var g = false
    @JvmField var k: Any? = null
    @JvmField var offerIdentifier: String? = null
}

/** A logged event: its type (a), state (b), comment (c) and category (d). */
open class d_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null

    override fun toString() = "Event(type=$a, state=$b, category=$d, comment=$c)"
}

/** A page view event. */
class a_2 : d_2()

/** The session's tags; none are set. */
object A_2 {
    @JvmField
    val a: Map<String, String> = emptyMap()
}

object p_2 {
    /** A field's value as the event keeps it; [field] names it for logs, [kind] is the merged case. */
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") kind: Int, value: String?, @Suppress("UNUSED_PARAMETER") field: String): String? = value
}

/** One session per kind; [b] is the kind's switch index (its ordinal). */
class i_2 private constructor(type: h_2) {
    @JvmField val a = y_2()
    @JvmField val b = type.ordinal

    /** The events logged since the session started. */
    val events: MutableList<d_2> = java.util.Collections.synchronizedList(ArrayList())

    fun g(context: Context, type: h_2, offerIdentifier: String) {
        a.n = context.applicationContext
        a.offerIdentifier = offerIdentifier
    }

    /** Starts the session: it gets its id and any deferred start is dropped. */
    fun a() {
        a.i = UUID.randomUUID().toString()
        a.f = null
    }

    fun i(event: d_2) {
        events += event
    }

    companion object {
        private val sessions = EnumMap<h_2, i_2>(h_2::class.java)

        @JvmStatic
        @Synchronized
        fun d(type: h_2): i_2 = sessions.getOrPut(type) { i_2(type) }
    }
}

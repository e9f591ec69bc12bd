// Stand-in for Sentry's serializer, the items it writes and its charset, under their obfuscated names (nothing is sent).
package io.sentry

import java.io.Writer
import java.nio.charset.Charset

/** The serializer: writes an item's JSON form. */
class N_2 {
    fun x(item: Any?, writer: Writer) {
        writer.write(org.json.JSONObject.wrap(item)?.toString() ?: "null")
    }
}

/** An envelope of items to send; also a session, h being when it started. */
class C1_2(val items: List<Any?>) {
    @JvmField
    var h: java.util.Date? = null
}

/** A session update. */
class O0_2(val status: String)

object X0_2 {
    @JvmField
    val d: Charset = Charsets.UTF_8
}

/** An envelope cache: its queued envelopes (j_3) and where they are announced (i); also the legacy measurement session's dropped-event counter (C0, D0). */
class b1_2(@JvmField val i: subjects.EventSink) : io.reactivex.rxjava3.functions.Consumer<Any> {
    @JvmField
    val j_3 = java.util.concurrent.ConcurrentLinkedQueue<Any?>()

    private var kind = -1
    private var setup: Any? = null

    /** The merged class's other bodies; kind 17 logs a failed measurement creation for its setup. */
    constructor(kind: Int, setup: Any?, @Suppress("UNUSED_PARAMETER") config: Any?) : this(subjects.EventSink()) {
        this.kind = kind
        this.setup = setup
    }

    /** The legacy measurement session's count of events dropped before sending. */
    private val dropped = java.util.concurrent.atomic.AtomicLong()

    fun D0(count: Long) {
        dropped.addAndGet(count)
    }

    companion object {
        private var dropCounter: b1_2? = null

        /** The app's one counter of dropped measurement events. */
        @JvmStatic
        @Synchronized
        fun C0(context: android.content.Context): b1_2 = dropCounter ?: b1_2(subjects.EventSink()).also { dropCounter = it }
    }

    override fun accept(value: Any) {
        if (kind == 17) android.util.Log.e("IOLCore", "Failed to create measurement for $setup", value as Throwable)
    }
}

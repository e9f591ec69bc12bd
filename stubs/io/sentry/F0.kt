// Stand-in for Sentry's Scope under its obfuscated name, with the fields the files read.
package io.sentry

import io.sentry.protocol.E_2
import io.sentry.protocol.t_2

class F0(@JvmField val j: SentryOptions) {
    /** The transaction bound to the scope. */
    @JvmField
    var a: P_2? = null

    @JvmField
    var b: E_2? = null

    @JvmField
    val r = t_2()

    @JvmField
    val breadcrumbs = ArrayDeque<d_2>()

    /** Guards [a]. */
    @JvmField
    val m = Any()

    fun d(transaction: P_2?) {
        synchronized(m) { a = transaction }
    }

    /** The propagation context. */
    @JvmField
    var q: Any? = null

    /** The current session. */
    @JvmField
    var k: C1_2? = null

    /** The current screen. */
    @JvmField
    var c: String? = null

    /** The session replay's id. */
    @JvmField
    var replayId: io.sentry.protocol.t_2? = null

    /** clearTransaction */
    fun a() {
        synchronized(m) { a = null }
    }

    /** setReplayId */
    fun b(id: io.sentry.protocol.t_2?) {
        replayId = id
    }

    /** setScreen */
    fun c(screen: String?) {
        c = screen
    }
}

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
}

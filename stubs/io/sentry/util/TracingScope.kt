// Stand-in for Sentry's TracingUtils scope callback (kind 0) under the obfuscated name it is made by: it hands the scope's propagation context to the holder, making one for the scope first if it has none.
package io.sentry.util

import io.sentry.G0

@Suppress("UNUSED_PARAMETER")
fun g_2(kind: Int, holder: h0.b_2, options: io.sentry.SentryOptions): G0 = G0 { scope ->
    val current = scope.q
    val context = current as? dc.b_2 ?: dc.b_2(io.sentry.protocol.t_2(), io.sentry.G1_2(), E5.b_2(), 12).also { scope.q = it }
    holder.i = context
}

// Stand-in for Sentry's span context, span id, scope observer and propagation-context callback under their obfuscated names.
package io.sentry

import java.util.UUID

/** SpanId: 16 hex digits. */
class G1_2 {
    private val value = UUID.randomUUID().toString().replace("-", "").substring(0, 16)

    override fun toString() = value
}

/** SpanContext; p is its origin. */
class E1_2(
    @JvmField val traceId: io.sentry.protocol.t_2?,
    @JvmField val spanId: G1_2?,
    @JvmField val operation: String,
    @JvmField val parentSpanId: G1_2?,
    @JvmField val samplingDecision: Any?,
) {
    @JvmField
    var p: String? = null
}

/** IScopeObserver */
interface L_2 {
    /** setTrace */
    fun b(spanContext: E1_2, scope: F0)
}

/** The callback that takes a scope's propagation context. */
interface E0_2 {
    fun d(context: dc.ContextHolder?)
}

// Stand-in for Sentry's propagation context under a made-up name: a new trace id and span id.
package dc

import io.sentry.G1_2

class ContextHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val traceId: Any = io.sentry.protocol.t_2()

    @JvmField
    val spanId: Any = G1_2()
}

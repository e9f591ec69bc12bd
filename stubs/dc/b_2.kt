// Stand-in for an obfuscated network monitor under its obfuscated name: keeps which networks are available.
package dc

import android.net.Network

class b_2() {
    val available = LinkedHashSet<Network>()

    /** As Sentry's PropagationContext (merged under this name): trace id, span id and baggage. */
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null

    constructor(traceId: io.sentry.protocol.t_2, spanId: io.sentry.G1_2, baggage: E5.b_2?, @Suppress("UNUSED_PARAMETER") mask: Int) : this() {
        i = traceId
        j = spanId
        k = baggage
    }

    companion object {
        /** A network came up (true) or was lost (false). */
        @JvmStatic
        fun a(monitor: b_2, network: Network, isAvailable: Boolean) {
            synchronized(monitor.available) {
                if (isAvailable) monitor.available.add(network) else monitor.available.remove(network)
            }
        }
    }
}

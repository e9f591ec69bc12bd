// Stand-in for an obfuscated network monitor under its obfuscated name: keeps which networks are available.
package dc

import android.net.Network

class b_2 {
    val available = LinkedHashSet<Network>()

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

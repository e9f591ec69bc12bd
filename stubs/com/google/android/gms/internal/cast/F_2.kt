// Stand-in for Google Cast's network tracker under its obfuscated name: the networks with their link properties, guarded by h.
package com.google.android.gms.internal.cast

import android.net.LinkProperties
import android.net.Network

class F_2 {
    @JvmField val h = Any()

    /** Link properties by network. */
    @JvmField val d: MutableMap<Network, LinkProperties>? = LinkedHashMap()

    /** The networks seen. */
    @JvmField val e: MutableSet<Network>? = LinkedHashSet()

    /** Whether any network is connected, as of the last b(). */
    @JvmField var connected = false

    /** A network's link properties changed. */
    fun a(network: Network, linkProperties: LinkProperties) {
        synchronized(h) {
            d!![network] = linkProperties
            e!!.add(network)
        }
        b()
    }

    /** Recomputes the connected state. */
    fun b() {
        synchronized(h) {
            connected = !d.isNullOrEmpty()
        }
    }

    companion object {
        @JvmField
        val j = CastLogger("NetworkTracker")
    }
}

/*
 * Dispatches Android network callbacks according to kind. Kind 0 starts a NetworkAwaitCoroutine on
 * its scope when a network becomes available. Kind 1 keeps F_2's collections d and e in step with
 * loss and unavailability, and forwards link changes to F_2. Kind 2 stores or clears the latest
 * capabilities on an X0_2, and kind 3 forwards availability and loss to dc.b_2.a as true or false.
 * Other callbacks fall back to the superclass, except onAvailable for kind 1.
 */
package app.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import cb.C_2
import com.google.android.gms.internal.cast.F_2
import eb.s
import ads.X0_2

class NetworkCallbackAdapter(val target: Any?, val kind: Int) : ConnectivityManager.NetworkCallback() {

    private fun ignoreNetwork(network: Network) {}

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                super.onAvailable(network)
                val scope = target as s
                C_2.u(scope, null, null, NetworkAwaitCoroutine(scope, null), 3)
            }
            // Kind 1 ignores availability and skips the superclass call.
            1 -> Unit
            3 -> dc.b_2.a(target as dc.b_2, network, true)
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            // Writes from this callback and from onLost share the X0_2 class lock.
            2 -> synchronized(X0_2::class.java) {
                (target as X0_2).i = networkCapabilities
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        when (kind) {
            1 -> (target as F_2).a(network, linkProperties)
            else -> super.onLinkPropertiesChanged(network, linkProperties)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            1 -> {
                val tracker = target as F_2
                synchronized(tracker.h) {
                    // Because synchronized is inline, this return exits onLost itself, so
                    // tracker.b() is skipped when either collection is null.
                    if (tracker.d == null || tracker.e == null) {
                        return
                    }
                    F_2.j.b("the network is lost")
                    // d is changed only when e actually held the network.
                    if (tracker.e.remove(network)) {
                        tracker.d.remove(network)
                    }
                }
                tracker.b()
            }
            2 -> synchronized(X0_2::class.java) {
                (target as X0_2).i = null
            }
            3 -> dc.b_2.a(target as dc.b_2, network, false)
            else -> super.onLost(network)
        }
    }

    override fun onUnavailable() {
        when (kind) {
            1 -> {
                val tracker = target as F_2
                synchronized(tracker.h) {
                    if (tracker.d == null || tracker.e == null) {
                        return
                    }
                    F_2.j.b("all networks are unavailable.")
                    tracker.d.clear()
                    tracker.e.clear()
                }
                tracker.b()
            }
            else -> super.onUnavailable()
        }
    }
}

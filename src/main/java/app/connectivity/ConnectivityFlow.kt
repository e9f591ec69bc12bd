/*
 * Provides the request and producer for a callback-based connectivity flow. The producer sends one
 * reading before it registers. On each callback it re-reads the manager through callback instead
 * of using the network it was handed, so every value describes the manager's state at that moment,
 * whichever network changed.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** The networks the connectivity flow watches: any network that reaches the internet. */
object a_2 {
    @JvmField
    val h: NetworkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
}

/**
 * The connectivity flow's producer: it sends what [callback] reads from the connectivity manager
 * now, and again each time a watched network comes, goes or changes, until the flow is closed.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(
    request: NetworkRequest,
    callback: K9.k,
    connectivityManager: ConnectivityManager,
    completion: Continuation<*>?,
): suspend ProducerScope<Any?>.() -> Unit = {
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // trySend never blocks the system's callback thread; a reading is dropped if the
            // channel can't take it.
            trySend(callback(connectivityManager))
        }

        override fun onLost(network: Network) {
            trySend(callback(connectivityManager))
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            trySend(callback(connectivityManager))
        }
    }
    send(callback(connectivityManager))
    connectivityManager.registerNetworkCallback(request, networkCallback)
    awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
}

/*
 * Wraps default-network callbacks in a cold flow: each collector registers its own callback and
 * unregisters it once collection stops.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Tells the screens whether the device is online. */
class PlatformProvider(private val connectivityManager: ConnectivityManager) {

    /** The current status first, then every change of the default network. */
    fun networkStatus(): Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.AVAILABLE)
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatus.UNAVAILABLE)
            }
        }
        // The first value comes from activeNetwork before registering. The callback also reports
        // an existing default network at once, and distinctUntilChanged drops that repeat.
        trySend(if (connectivityManager.activeNetwork != null) NetworkStatus.AVAILABLE else NetworkStatus.UNAVAILABLE)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}

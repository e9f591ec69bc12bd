// Stand-in for an obfuscated merged Function0 under its obfuscated name; kind 4 unregisters a network callback.
package Bb

import android.net.ConnectivityManager

class m_2(private val kind: Int, private val target: Any?, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> (target as ConnectivityManager).unregisterNetworkCallback(arg as ConnectivityManager.NetworkCallback)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}

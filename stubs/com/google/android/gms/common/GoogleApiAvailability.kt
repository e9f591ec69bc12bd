// Stand-in for Play services' GoogleApiAvailability and ConnectionResult codes: there are no Play services on this device.
package com.google.android.gms.common

import android.content.Context

/**
 * Fixed SERVICE_MISSING here; Play services returns the device's status.
 */
class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance() = instance
    }
}

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}

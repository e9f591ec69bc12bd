package app.network

import app.connectivity.PlatformProvider

/** The view models' network status source, under the name the video screen gives it. */
typealias NetworkStatus = PlatformProvider

/** AVAILABLE or UNAVAILABLE, again on every change. */
fun NetworkStatus.observe() = networkStatus()

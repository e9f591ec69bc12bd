/*
 * Value type for client details: screen, locale, carrier, network and OS fields, with uuids null
 * and osIdentifier android by default.
 */
package app.telemetry2

import eventdispatch.Carrier
import network.NetworkInfo
import java.util.Locale

internal data class InfoInternal(
    val uuids: List<String>? = null,
    val screen: Screen,
    val locale: Locale,
    val carrier: Carrier,
    val network: NetworkInfo,
    val osIdentifier: String = "android",
    val osVersion: String,
    val platform: String,
    val deviceName: String?,
)

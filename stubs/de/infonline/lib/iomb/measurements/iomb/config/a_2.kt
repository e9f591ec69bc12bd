// Stand-in for the measurement SDK's IOMB configuration under its obfuscated name: its remote config (c) and the events it enables.
package de.infonline.lib.iomb.measurements.iomb.config

import config.ConfigData

class a_2(@JvmField val c: RemoteConfig, val events: List<EventConfig>) : ConfigData() {
    class RemoteConfig(private val configVersion: String?) {
        fun getConfigVersion_2(): String? = configVersion
    }

    /** Whether an event type is measured; regular is null when the config leaves it open. */
    class EventConfig(val type: String, val active: Boolean, val regular: Boolean?)
}

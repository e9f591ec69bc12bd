// Stand-in for the measurement SDK's IOMB configuration under its obfuscated name: its remote config (c), read from the server's config document.
package de.infonline.lib.iomb.measurements.iomb.config

import config.ConfigData

class a_2(@JvmField val c: RemoteConfig) : ConfigData() {
    /** activeEvents maps an event identifier to its states ("*" for any) and their settings. */
    class RemoteConfig(private val configVersion: String?, val activeEvents: Map<String, Map<String, EventConfig>>?) {
        fun getConfigVersion_2(): String? = configVersion
    }

    /** Whether an event is measured as a regular event; null when the config leaves it open. */
    class EventConfig(val regular: Boolean?)
}

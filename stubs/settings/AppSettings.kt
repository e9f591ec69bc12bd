// Stand-in for the crash reporter's settings: their format version and when the cached copy expires.
package settings

import org.json.JSONObject

class AppSettings(val settingsVersion: Int, val cacheDurationSeconds: Int, val expiresAt: Long)

/** Turns the settings JSON of one format version into [AppSettings]. */
interface SettingsTransform {
    fun parse(timeProvider: Any?, json: JSONObject): AppSettings
}

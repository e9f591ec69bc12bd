// Stand-in for the crash reporter's version 3 settings reader under the made-up name the files use.
package config

import org.json.JSONObject
import settings.AppSettings
import settings.SettingsTransform

class TransformStrategy(val kind: Int) : SettingsTransform {
    /**
     * Ignores timeProvider; the crash reporter takes the current time from it, not the system
     * clock.
     */
    override fun parse(timeProvider: Any?, json: JSONObject): AppSettings {
        val cacheDuration = json.optInt("cache_duration", 3600)
        // A cached copy carries its own expiry; a fresh one expires cache_duration seconds from now.
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
            else System.currentTimeMillis() + cacheDuration * 1000L
        return AppSettings(json.optInt("settings_version", 3), cacheDuration, expiresAt)
    }
}

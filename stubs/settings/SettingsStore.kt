// Stand-in for the crash reporter's settings parser and settings cache file.
package settings

import config.TransformStrategy
import model.CrashSettings
import org.json.JSONObject
import java.io.File

class SettingsStore(val file: File?) {
    /** Reads version 3 settings; any other version gets the defaults. */
    fun parse(json: JSONObject): CrashSettings {
        val transform: SettingsTransform =
            if (json.optInt("settings_version") == 3) TransformStrategy(15) else io.sentry.hints.i_2(15)
        return transform.parse(null, json)
    }
}

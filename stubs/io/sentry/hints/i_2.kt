// Stand-in for the crash reporter's default settings reader under its obfuscated name: ignores the JSON.
package io.sentry.hints

import org.json.JSONObject
import settings.AppSettings
import settings.SettingsTransform

class i_2(val kind: Int) : SettingsTransform {
    override fun parse(timeProvider: Any?, json: JSONObject): AppSettings =
        AppSettings(0, 3600, System.currentTimeMillis() + 3600 * 1000L)
}

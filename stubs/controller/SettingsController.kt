// Stand-in for the crash reporter's settings controller: where settings are parsed, cached and published.
package controller

import android.content.Context
import android.util.Log
import model.CrashSettings
import model.InstallIds
import org.json.JSONObject
import settings.SettingsStore
import tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference

class SettingsController(
    val context: Context,
    val settingsParser: SettingsStore,
    val settingsCache: SettingsStore,
    val installIds: InstallIds,
) {
    /**
     * Starts empty here, unlike Crashlytics, whose constructor sets it to default settings.
     */
    val settings = AtomicReference<CrashSettings?>()
    val settingsTask = AtomicReference(TaskCompletionSource())

    companion object {
        @JvmStatic
        fun logSettings(json: JSONObject, message: String) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message + json)
        }
    }
}

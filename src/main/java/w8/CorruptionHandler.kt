/*
 * Handles a corrupted settings DataStore by logging a warning that names the current process, then
 * returns SettingsPreferences(true) as the result.
 */
package w8

import android.os.Build

import androidx.datastore.core.CorruptionException

import logging.LogUtils

import prefs.SettingsPreferences

import processinfo.ProcessInfo

public object CorruptionHandler : Function1<CorruptionException, SettingsPreferences> {
    override fun invoke(exception: CorruptionException): SettingsPreferences {
        StringBuilder("CorruptionException in settings DataStore in ")
            .apply {
                // Uses the newest process-name API the device has: myProcessName on API 33 and up,
                // and getProcessName on API 28 and up with ProcessInfo as fallback. Older devices
                // use ProcessInfo alone, and an empty string stands in when no name is found.
                val processName = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        android.os.Process.myProcessName()
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                        android.app.Application.getProcessName() ?: ProcessInfo.processName() ?: ""
                    }

                    else -> {
                        ProcessInfo.processName() ?: ""
                    }
                }
                append(processName)
                append(".")
            }
            .toString()
            .also { message ->
                LogUtils.logWarningWithException(
                    "SessionsSettings",
                    message,
                    exception
                )
            }
        return SettingsPreferences(true)
    }
}

// Stand-in for Firebase sessions' settings cache: the DataStore it reads and the settings last read from it.
package w8

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class SettingsStore(val dataStore: DataStore<Preferences>) {
    @Volatile
    var settings: Preferences? = null
        private set

    fun updateSettings(preferences: Preferences) {
        settings = preferences
    }
}

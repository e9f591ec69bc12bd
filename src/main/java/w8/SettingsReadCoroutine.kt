package w8

import kotlinx.coroutines.flow.first

import prefs.SettingsPreferences

/**
 * Reads the stored settings and passes a copy of them to the store.
 */
suspend fun readSettings(store: SettingsStore) {
    // first() suspends until the store emits, then takes only that one value.
    val preferences = store.dataStore.data.first()
    // toMutableMap makes a new map, so later changes to it leave the read preferences untouched.
    store.updateSettings(SettingsPreferences(preferences.asMap().toMutableMap(), true))
}

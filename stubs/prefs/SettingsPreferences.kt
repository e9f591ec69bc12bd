// Adapter: DataStore's Preferences under the made-up name the files use, with its (map, frozen) constructor.
package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf

typealias SettingsPreferences = Preferences

/** Preferences holding [map]; frozen ones reject changes, as DataStore's own constructor does. */
fun SettingsPreferences(map: MutableMap<Preferences.Key<*>, Any>, startFrozen: Boolean): Preferences {
    // DataStore keeps map itself, but this copies it, so later map changes don't show.
    val preferences = mutablePreferencesOf()
    @Suppress("UNCHECKED_CAST")
    map.forEach { (key, value) -> preferences[key as Preferences.Key<Any>] = value }
    return if (startFrozen) preferences.toPreferences() else preferences
}

fun SettingsPreferences(startFrozen: Boolean): Preferences =
    if (startFrozen) emptyPreferences() else mutablePreferencesOf()

/*
 * Shows one selectable line per backend config and writes the pressed one to the shared
 * preferences. A remembered copy lets the mark move at once.
 */
package environment

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The test settings: which backend's config the app loads. Both [AppConfigType] values, the stored
 * one marked; pressing one stores it where KidsApplication reads it, so the next start loads its
 * config.
 */
@Composable
fun TestSettingsScreen() {
    val preferences = LocalContext.current.getSharedPreferences("TestModeSharedPrefs", Context.MODE_PRIVATE)
    // The preference is read only on first composition, and with nothing stored it starts as PROD.
    // valueOf needs the stored text to be an exact entry name, and the write below always stores
    // type.name.
    val stored = remember { mutableStateOf(AppConfigType.valueOf(preferences.getString("appConfigType", "PROD")!!)) }
    Column {
        for (type in AppConfigType.entries) {
            Text(type.name, Modifier.selectable(selected = type == stored.value) {
                // apply saves asynchronously, so the new value may reach disk only after this
                // returns.
                preferences.edit().putString("appConfigType", type.name).apply()
                stored.value = type
            })
        }
    }
}

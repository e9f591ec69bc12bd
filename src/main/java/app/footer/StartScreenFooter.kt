package app.footer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.playback.VideoPlayer

/**
 * The info lane under the start screen's lanes: contact, imprint, privacy info and, where the app
 * settings enable them, the privacy settings. The test settings have no entry here.
 */
@Composable
fun StartScreenFooter(
    onContact: () -> Unit,
    onImprint: () -> Unit,
    onPrivacySettings: VideoPlayer,
    onPrivacyInfo: () -> Unit,
    onTestSettings: () -> Unit,
    showPrivacySettings: Boolean,
    modifier: Modifier,
) {
    Column(modifier) {
        Text("Kontakt", Modifier.clickable(onClick = onContact))
        Text("Impressum/ Offenlegung", Modifier.clickable(onClick = onImprint))
        Text("Datenschutz-Info", Modifier.clickable(onClick = onPrivacyInfo))
        if (showPrivacySettings) Text("Datenschutz-Einstellungen", Modifier.clickable(onClick = onPrivacySettings))
    }
}

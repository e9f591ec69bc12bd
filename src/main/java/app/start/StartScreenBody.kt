/*
 * Lays out the start screen: an offline notice when needed, then a lazy list.
 * StartScreenListContent builds the list from the tiles, the click callbacks, the footer actions
 * and the version line. A separate empty composable stands in while the front page loads.
 */
package app.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.common.StartTile
import app.di2.PreferencesLauncher
import app.list.StartListSettings
import app.ui.StartScreenListContent

/**
 * The start screen's lanes, then its footer with the info pages and the version line. Without a
 * network the list says so above the lanes.
 */
@Composable
fun StartScreenBody(
    tiles: List<StartTile>,
    isOnline: Boolean,
    onElementClick: (StartTile) -> Unit,
    onLaneClick: (StartTile) -> Unit,
    onLiveLaneClick: (StartTile) -> Unit,
    onTabClick: (StartTile) -> Unit,
    onContact: () -> Unit,
    onImprint: () -> Unit,
    onPrivacySettings: PreferencesLauncher,
    onPrivacyInfo: () -> Unit,
    onTestSettings: () -> Unit,
    showPrivacySettings: Boolean,
    modifier: Modifier,
    versionLine: String,
    listSettings: StartListSettings,
) {
    // A remembered Int state that survives recomposition and is handed to the list content.
    val listState = remember { mutableStateOf(0) }
    if (!isOnline) Text("Keine Internetverbindung")
    // The same content padding goes both to the LazyColumn and to the list content builder.
    LazyColumn(
        modifier,
        listSettings.contentPadding,
        StartScreenListContent(
            ArrayList(tiles), versionLine, listSettings.contentPadding, onElementClick, onLaneClick, onLiveLaneClick,
            onTabClick, listState, onContact, onImprint, onPrivacySettings, onPrivacyInfo, onTestSettings,
            showPrivacySettings,
        ),
    )
}

/** While the front page loads, the screen stays empty. */
@Composable
fun StartScreenLoadingContent(modifier: Modifier) {
    // The empty Box keeps the modifier, so the loading screen still takes the space the caller
    // gives it.
    Box(modifier)
}

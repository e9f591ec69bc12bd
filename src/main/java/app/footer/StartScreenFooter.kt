/*
 * Lays out the start screen's info links in a horizontally scrolling row, building each item from
 * a ScreenAppBarSlot lambda object.
 */
package app.footer

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.livescreen.ScreenAppBarSlot

/**
 * The info lane under the start screen's lanes: contact, imprint, privacy info and, where the app
 * settings enable them, the privacy settings. The test settings have no entry here.
 */
@Composable
fun StartScreenFooter(
    onContact: () -> Unit,
    onImprint: () -> Unit,
    onPrivacySettings: () -> Unit,
    onPrivacyInfo: () -> Unit,
    onTestSettings: () -> Unit,
    showPrivacySettings: Boolean,
    modifier: Modifier,
) {
    // Each entry is one of the info lane's item lambdas: kinds 3 to 5 the pages, kind 6 the privacy settings.
    LazyRow(modifier) {
        // The order of the items here is their order on screen: contact, then imprint, then
        // privacy info.
        item { ScreenAppBarSlot(onContact, 3)(this, Composer.current, 6) }
        item { ScreenAppBarSlot(onImprint, 4)(this, Composer.current, 6) }
        item { ScreenAppBarSlot(onPrivacyInfo, 5)(this, Composer.current, 6) }
        // The privacy settings entry is added last and only when showPrivacySettings is true, so
        // the row holds three or four items.
        if (showPrivacySettings) item { ScreenAppBarSlot(onPrivacySettings, 6)(this, Composer.current, 6) }
    }
}

/*
 * Draws the discover tab's letter chips and the profile grid from one SearchViewModel's results.
 * The view model comes from Koin once per activeFilterLetter, and its results decide between an
 * error view with retry, nothing while loading, and the content. A chip press writes its letter
 * into queryState, and the screen redraws from whatever results then emits.
 */
package app.characters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.SearchUiState
import app.filter.SearchViewModel
import app.navigation.routes.DiscoverProfile
import app.navigation.routes.NavigationState
import io.sentry.compose.SentryModifier.sentryTag
import io.sentry.config.a_2
import lazylist.ListScope
import material.ItemStyle
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import theme.ItemColors
import ui.textalphabet.AlphabetLaneLambda
import ui.textalphabet.TextAlphabetItem

// The order the view model scans letters in (SearchViewModel.findFirstLetter); '#' holds the
// profiles without a letter.
private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#"

// The letter chips' look; the stand-in draws nothing, so these are only passed along.
private val chipColors = ItemColors(0xFFFFFFFFL, 0xFF000000L, 0xFF000000L, 0xFFFFFFFFL)
private val chipStyle = ItemStyle(16f)

/**
 * The discover tab's letter screen: every letter as a chip (letters without profiles can't be
 * picked), then the picked letter's profiles. [activeFilterLetter] is the letter to start on; the
 * view model falls back to the first letter with profiles. A profile opens through
 * [onSelectProfile]. [state] belongs to the tab's graph, which resets on it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun CharacterScreenContent(
    state: NavigationState,
    onSelectProfile: (Any) -> Unit,
    activeFilterLetter: Char?,
    modifier: Modifier?,
) {
    // Keyed on activeFilterLetter, so a new letter asks Koin again, passing the letter as the only
    // parameter, or no parameters when it is null.
    val viewModel = remember(activeFilterLetter) {
        GlobalContext.get().get<SearchViewModel>(parameters = {
            if (activeFilterLetter != null) parametersOf(activeFilterLetter) else parametersOf()
        })
    }
    val uiState = viewModel.results.collectAsState().value as SearchUiState
    val error = uiState.error
    when {
        // An error is checked before loading. Retry uses trySend, which returns at once and drops
        // the request if searchEvents can't take it.
        error != null -> a_2.I(error, { viewModel.searchEvents.trySend(Unit) }, Modifier.sentryTag("DiscoverScreen"))
        uiState.isLoading -> Unit
        else -> Column((modifier ?: Modifier).sentryTag("DiscoverScreen")) {
            // Makes one chip per ALPHABET character; for example, 'B' is enabled only when
            // uiState.letters contains 'B'.
            val items = ALPHABET.map { TextAlphabetItem(it.toString(), it in uiState.letters) }
            // A selected letter outside ALPHABET gives indexOf -1, which becomes null, so no chip
            // is shown as picked.
            val selectedIndex = uiState.selectedLetter?.let { ALPHABET.indexOf(it) }?.takeIf { it >= 0 }
            val onSelect: (Int) -> Unit = { index -> viewModel.queryState.value = ALPHABET[index] }
            AlphabetLaneLambda(items, selectedIndex, onSelect, chipColors, chipStyle, 0)(ListScope())
            // Adaptive cells are at least 160 dp wide, with as many columns as the width allows.
            LazyVerticalGrid(GridCells.Adaptive(160.dp)) {
                items(uiState.entries.size) { index ->
                    val profile = uiState.entries[index].profile
                    Text(profile.title, Modifier.clickable { onSelectProfile(DiscoverProfile(profile.profileSophoraId)) })
                }
            }
        }
    }
}

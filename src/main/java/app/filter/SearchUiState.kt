/*
 * Holds the discover-by-letter screen's state as one immutable value, with INITIAL as the state
 * before any load.
 */
package app.filter

import app.content.AlphabetEntry
import app.ui.items.ErrorState

/** What the discover-by-letter screen shows: the letters in use, the chosen one and its profiles. */
data class SearchUiState(
    val isLoading: Boolean,
    val error: ErrorState?,
    val letters: List<Char>,
    val selectedLetter: Char?,
    val entries: List<AlphabetEntry>,
    val isOnline: Boolean,
) {
    companion object {
        @JvmField
        val INITIAL = SearchUiState(true, null, emptyList(), null, emptyList(), true)
    }
}

/*
 * Holds the steps that build the search screen's state. Each event reloads the entries, the letter
 * flow starts at null, and the load state, letter and network status are combined into one
 * SearchUiState. ALPHABET decides which letters are offered and in what order.
 */
package app.filter

import app.connectivity.NetworkStatus
import app.content.AlphabetEntry
import app.data.LoadError
import app.data.LoadState
import app.data.Loaded
import app.data.toErrorState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// The steps of SearchViewModel's state, as the lowered lambdas it constructs. The Continuation
// arguments are the lowered constructors' completion and carry nothing.

/** Loads the profiles again on each search event ([kind] 0). */
class LoadItemsLambda(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: SearchViewModel,
) : suspend (Any?) -> LoadState<List<AlphabetEntry>> {
    /**
     * Each event starts a new load, and the result is passed on as it comes, errors included.
     */
    override suspend fun invoke(event: Any?): LoadState<List<AlphabetEntry>> = viewModel.repository.loadEntries()
}

/** The loaded entries, or none while loading or after an error ([kind] 0). */
class ItemsFilterLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> List<AlphabetEntry> {
    /**
     * The cast does not check the list's element type. Loading, LoadError or null all give an
     * empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?): List<AlphabetEntry> =
        (state as? Loaded<List<AlphabetEntry>>)?.data ?: emptyList()
}

/** Starts the selected-letter flow with no letter, so the screen state does not wait for it. */
class StartLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Null is the value for no letter chosen, and CombineResultsLambda receives it until a letter
     * is picked.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(null)
}

/** Puts the load state, the selected letter and the network status together ([kind] 0). */
class CombineResultsLambda(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?, Any?) -> SearchUiState {
    override suspend fun invoke(state: Any?, letter: Any?, networkStatus: Any?): SearchUiState {
        // Only AVAILABLE counts as online; any other status, or null, reads as offline.
        val online = networkStatus == NetworkStatus.AVAILABLE
        // A load error keeps no letters or entries, and any state other than Loaded or LoadError
        // keeps INITIAL's loading flag, so only Loaded shows content.
        @Suppress("UNCHECKED_CAST")
        return when (state) {
            is Loaded<*> -> {
                // Example: entries under A, A and C give the letters [A, C], and choosing C lists
                // its one entry. An entry under a character outside ALPHABET adds no letter.
                val entries = state.data as List<AlphabetEntry>
                // A letter value of any type other than Char throws ClassCastException at this
                // cast.
                val selected = letter as Char?
                SearchUiState(
                    false,
                    null,
                    ALPHABET.filter { c -> entries.any { it.letter == c } },
                    selected,
                    entries.filter { it.letter == selected },
                    online,
                )
            }
            is LoadError -> SearchUiState.INITIAL.copy(isLoading = false, error = state.toErrorState(), isOnline = online)
            else -> SearchUiState.INITIAL.copy(isOnline = online)
        }
    }

    /**
     * ALPHABET is built once and shared by all instances, with # placed last, after Z.
     */
    private companion object {
        // The order SearchViewModel.findFirstLetter scans in.
        val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toList()
    }
}

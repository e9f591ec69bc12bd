/*
 * Combines the loaded front page, the live-link flag and the network status into a single state
 * flow for the start screen. refresh triggers a new load through a counter. The view model reports
 * its page view to the tracker when it is constructed.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2
import app.consent.ConsentManager
import app.data.DataState
import app.data.loadState
import app.di.ModuleDefinitions
import app.favorites.ConsentReadyContinuation
import app.mapping.toSection
import app.navigation.routes.RoutePaths
import app.settings.PageConfig
import app.settings.SettingsStore
import app.startdata.StartData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The start screen: the front page's sections as lanes, and the hand-over to the Live tab; it reports its page view once made. */
class StartViewModel internal constructor(
    private val contentRepository: domain.ContentRepository,
    private val consent: ConsentManager,
    networkStatus: PageConfig,
    tracker: SettingsStore,
) : ViewModel() {
    /** The app's own routes a feed link can point at. */
    val routes = StartRoutes

    /** Set when a link to the live route is pressed; the screen clears it once it has navigated. */
    val liveRequested = MutableStateFlow(false)

    /**
     * A load trigger only: each new value restarts the load below, and the number itself is never
     * read.
     */
    private val loads = MutableStateFlow(0)

    /**
     * flatMapLatest cancels any front-page load still running when refresh bumps loads, so only
     * the newest result reaches uiState.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val data = loads.flatMapLatest {
        flow<DataState<StartData>> {
            // Loading comes first, so a refresh shows progress before the fetch completes.
            emit(app.data.Loading())
            emit(loadState {
                val sections = contentRepository.fetchFrontpage().map { it.toSection() }
                // The cast throws ClassCastException if the combined result is not a StartData.
                ModuleDefinitions(21).invoke(sections, ConsentReadyContinuation(consent)()) as StartData
            })
        }
    }

    /**
     * combine waits until all three sources have emitted once, so Loading holds until then. After
     * that, any source emitting recomputes the state. Eagerly starts collecting as soon as the
     * view model exists.
     */
    val uiState: StateFlow<StartUiState> =
        combine(data, liveRequested, networkStatus.networkStatus()) { state, live, network ->
            StartScreenStateMapper(state, live, network, this)
        }.stateIn(W_2.j(this), SharingStarted.Eagerly, Loading)

    /**
     * The page view is reported once per view model, not once per time the screen shows.
     */
    init {
        tracker.track("start")
    }

    /** Loads the front page again. */
    fun refresh() {
        // Each new value reloads, for example 0 to 1. The value only ever grows.
        loads.value++
    }
}

/**
 * Evaluated on first access. first throws if liveRoute is empty, and the !! throws if that route
 * has no URI pattern.
 */
object StartRoutes {
    /** The live tab's deep link; a feed link to it opens the Live tab. */
    val liveUrl: String = RoutePaths.liveRoute.first().uriPattern!!
}

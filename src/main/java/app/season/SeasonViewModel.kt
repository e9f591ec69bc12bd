/*
 * Exposes one section's load state and the network status as eagerly shared state flows.
 */
package app.season

import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2
import app.connectivity.NetworkStatus
import app.content.Section
import app.data.LoadState
import app.data.Loading
import app.settings.PageConfig
import app.settings.SettingsStore
import app.usecase.LoadSeasonUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The section screen: all elements of one section. */
class SeasonViewModel(
    @JvmField val sectionId: String,
    loadSeason: LoadSeasonUseCase,
    @JvmField val tracker: SettingsStore,
    networkStatus: PageConfig,
) : ViewModel() {
    /**
     * The flow is shared eagerly with Loading() first, so loading starts as soon as the view model
     * is made.
     */
    val section: StateFlow<LoadState<Section>> = loadSeason(sectionId).stateIn(W_2.j(this), SharingStarted.Eagerly, Loading())

    /**
     * The flow starts as AVAILABLE, so the screen treats the device as online until the source
     * reports otherwise.
     */
    val networkStatus: StateFlow<NetworkStatus> =
        networkStatus.networkStatus().stateIn(W_2.j(this), SharingStarted.Eagerly, NetworkStatus.AVAILABLE)
}

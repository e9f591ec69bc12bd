/*
 * Loads one profile with its favourite status, combines it with the network status into
 * ProfileUiState, and toggles the favourite. Both flows are shared eagerly from construction, so
 * loading starts before the screen collects. toggleFavorite reads the latest loaded favourite flag
 * from the profile flow and asks the use case for the opposite.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2
import app.connectivity.NetworkStatus
import app.content.Profile
import app.content.ProfileWithFavoriteStatus
import app.data.LoadState
import app.data.Loaded
import app.data.Loading
import app.filter.ProfileStateSuspendLambda
import app.settings.PageConfig
import app.settings.SettingsStore
import app.usecase.GetEpisodeUseCase
import app.usecase.GetProfileUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The profile screen: one profile's videos and its favourite button; it reports its page view once made. */
class ProfileViewModel(
    @JvmField val profileId: String,
    private val getProfile: GetProfileUseCase,
    @JvmField val getEpisode: GetEpisodeUseCase,
    @JvmField val tracker: SettingsStore,
    networkStatus: PageConfig,
) : ViewModel() {
    /**
     * The flow starts with Loading() until the use case emits. Its last value is kept so that
     * toggleFavorite can read it.
     */
    private val profile: StateFlow<LoadState<ProfileWithFavoriteStatus>> =
        getProfile(profileId).stateIn(W_2.j(this), SharingStarted.Eagerly, Loading())

    /** Built by ProfileStateSuspendLambda case 1 from the load state and the network status. */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<ProfileUiState> = combine(
        profile,
        networkStatus.networkStatus(),
        ProfileStateSuspendLambda(1, null, this) as suspend (LoadState<ProfileWithFavoriteStatus>, NetworkStatus) -> ProfileUiState,
    ).stateIn(W_2.j(this), SharingStarted.Eagerly, ProfileLoading)

    /**
     * This runs once per view model, so the page view is reported once per screen instance, not on
     * every recomposition.
     */
    init {
        tracker.track("profile")
    }

    /** Adds [profile] to the favourites, or removes it when it is one. */
    fun toggleFavorite(profile: Profile) {
        // While the profile is not Loaded, it counts as not a favourite, so a press at that time
        // adds it.
        val isFavorite = (this.profile.value as? Loaded)?.data?.isFavorite ?: false
        // The write runs in a coroutine. The screen's favourite state changes only when
        // getProfile's flow emits again.
        W_2.j(this).launch { getProfile.setFavorite(profile.sophoraId, !isFavorite) }
    }
}

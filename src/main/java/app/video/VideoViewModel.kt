package app.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Tracker
import app.filter.ScreenStateMapper
import app.filter.SuspendDispatcher
import app.network.NetworkStatus
import app.network.observe
import app.repository.FavoriteRepository
import app.repository.VideoRepository
import gb.V_2
import gb.a0_2
import gb.d0_2
import gb.n0_2
import app.content.ProfileInfo2
import kotlinx.coroutines.launch

class VideoViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: VideoRepository,
    val favoriteRepository: FavoriteRepository,
    val tracker: Tracker,
    networkStatus: NetworkStatus,
) : ViewModel() {

    /**
     * The overflow mode is DROP_LATEST, so events sent while the buffer is full are discarded.
     */
    val eventChannel: eb.f_2 = rc.h_2.s(1, 4, eb.a_2.DROP_LATEST)
    /**
     * Throws when the saved state holds no videoId, because the value is force-unwrapped.
     */
    val videoId: String = savedStateHandle.get<String>("videoId")!!
    val refreshTrigger: n0_2 = a0_2.c(null)

    /**
     * Starts as InitialUiState and runs in viewModelScope, so it stops when this view model is
     * cleared.
     */
    val uiState: V_2 = a0_2.v(
        a0_2.i(
            a0_2.w(
                a.a_2.k(eventChannel),
                SuspendDispatcher(6, null, this),
            ),
            refreshTrigger,
            networkStatus.observe(),
            ScreenStateMapper(this, null, 3)
        ),
        viewModelScope,
        d0_2.b,
        InitialUiState
    )

    init {
        // The first event loads the video.
        refresh()
    }

    /** Clears a player error and loads the video again. */
    fun refresh() {
        viewModelScope.launch { ClearStateContinuation(this@VideoViewModel)() }
    }

    /** A playback failure replaces the page with the error until [refresh]. */
    fun onVideoPlayerError(error: Throwable) {
        refreshTrigger.value = error
    }

    /** Adds the video's profile to the favourites, or removes it. */
    fun toggleFavorite(profile: ProfileInfo2) {
        viewModelScope.launch { LoadVideoContinuation(this@VideoViewModel, profile)() }
    }
}

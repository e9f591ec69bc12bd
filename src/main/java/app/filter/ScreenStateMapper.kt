/*
 * Turns the video screen's three combined inputs into one UI state, and a player error takes
 * precedence over any loaded data. The loaded input is the pair of load state and favourite ids
 * that SuspendDispatcher case 6 emits.
 */
package app.filter

import app.connectivity.NetworkStatus
import app.content.Video2
import app.data.LoadError
import app.data.Loaded
import app.ui.items.NoConnectionError
import app.ui.items.OtherError
import app.ui.items.ShowFavoriteUi
import app.video.ErrorState
import app.video.InitialUiState
import app.video.SuccessState
import app.video.VideoViewModel
import java.time.OffsetDateTime

/**
 * Maps a screen's loaded data to its UI state; [kind] picks the screen. Kind 3 is the video
 * screen: (video load state with the favourite profile ids, player error, network status).
 */
class ScreenStateMapper(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(loaded: Any?, playerError: Any?, network: Any?): Any? {
        // The target is cast to VideoViewModel on every call, whatever the kind; a target of
        // another type throws ClassCastException.
        val viewModel = target as VideoViewModel
        // Destructuring expects a Pair of the load state and the id list, in that order.
        val (state, favoriteIds) = loaded as Pair<Any?, List<String>>
        return when {
            // This is checked first, so a player error replaces even a video that has loaded.
            playerError != null -> ErrorState(OtherError(null))
            state is Loaded<*> -> {
                val video = state.data as Video2
                val profile = video.profileInfo
                // The favourite toggle shows as on only when the video has a profile whose id is
                // among the favourites; pressing it without a profile does nothing. The expiry
                // flag compares against the clock at this emission. An expiry 3 days ahead sets
                // it, 10 days ahead does not, an expiry already past sets it, and no expiry leaves
                // it off.
                SuccessState(
                    video,
                    ShowFavoriteUi(profile != null && profile.profileSophoraId in favoriteIds) {
                        profile?.let(viewModel::toggleFavorite)
                    },
                    enableChromecast = false,
                    // within a week of the video's expiry
                    indicateVideoExpiringSoon = video.expiryDate?.isBefore(OffsetDateTime.now().plusDays(7)) == true,
                )
            }
            // A failed load counts as no connection only while the network is known to be
            // unavailable. A failure under any other status goes to the next branch, and Loading
            // falls through to the initial state.
            state is LoadError && network == NetworkStatus.UNAVAILABLE -> ErrorState(NoConnectionError)
            state is LoadError -> ErrorState(com.google.android.gms.internal.cast.m_2.H(state))
            else -> InitialUiState
        }
    }
}

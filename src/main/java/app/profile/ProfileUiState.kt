/*
 * Holds the profile screen's states: loading, loaded content with its network and favourite state,
 * or an error.
 */
package app.profile

import app.ui.items.ErrorState
import app.ui.items.FavoriteUiState
import app.ui.items.VideoLane

/** What the profile screen shows. */
sealed interface ProfileUiState

object ProfileLoading : ProfileUiState

data class ProfileContent(val lane: VideoLane, val isOnline: Boolean, val favoriteUiState: FavoriteUiState) : ProfileUiState

data class ProfileError(val error: ErrorState) : ProfileUiState

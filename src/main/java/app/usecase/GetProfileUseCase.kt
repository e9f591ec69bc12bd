/*
 * Profile loading for profile screens, with the favourite flag kept current, and writing of the
 * favourite.
 */
package app.usecase

import app.content.Profile2
import app.content.ProfileWithFavoriteStatus
import app.data.LoadState
import app.data.Loaded
import app.data.Loading
import app.data.loadState
import app.di.ModuleDefinitions
import app.mapping.toProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import profiles.FavoriteProfileRepository

/** One profile with its videos, and whether it is a favourite. */
class GetProfileUseCase(
    private val contentRepository: domain.ContentRepository,
    private val favorites: FavoriteProfileRepository,
) {
    /** Loading first, then the loaded profile; the favourite flag follows every change. */
    operator fun invoke(sophoraId: String): Flow<LoadState<ProfileWithFavoriteStatus>> {
        // A cold flow: each collector fetches the profile anew.
        val profile = flow {
            emit(Loading())
            emit(loadState { contentRepository.fetchProfileById(sophoraId).toProfile() })
        }
        // Emits once both flows have produced a value, then again on each favourite change. The
        // profile is not fetched again.
        return combine(profile, favorites.observeFavoriteProfileIds()) { state, favoriteIds ->
            if (state is Loaded<Profile2>) {
                Loaded(ModuleDefinitions(22).invoke(state.data, favoriteIds) as ProfileWithFavoriteStatus)
            } else {
                @Suppress("UNCHECKED_CAST")
                state as LoadState<ProfileWithFavoriteStatus>
            }
        }
    }

    /**
     * true adds the id and false removes it. No state is kept here.
     */
    suspend fun setFavorite(sophoraId: String, favorite: Boolean) {
        if (favorite) favorites.putFavoriteProfileId(sophoraId) else favorites.removeFavoriteProfileId(sophoraId)
    }
}

/*
 * Wraps the favourite-profile store for the video screen and toggles a profile by its id.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import profiles.FavoriteProfileRepository

/** The favourite profiles as the video screen uses them: a video's favourite is its profile's. */
class FavoriteRepository(private val favorites: FavoriteProfileRepository) {
    fun observeFavoriteProfileIds(): Flow<List<String>> = favorites.observeFavoriteProfileIds()

    /** Adds the profile to the favourites, or removes it when it is one. */
    suspend fun updateFavorite(profileSophoraId: String) {
        // Membership is checked against the snapshot taken by first(), and then a single write is
        // made.
        if (profileSophoraId in favorites.observeFavoriteProfileIds().first()) {
            favorites.removeFavoriteProfileId(profileSophoraId)
        } else {
            favorites.putFavoriteProfileId(profileSophoraId)
        }
    }
}

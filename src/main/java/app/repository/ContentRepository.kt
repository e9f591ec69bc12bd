/*
 * Builds the letter index of all profiles, marking each favourite, from one profile fetch and one
 * snapshot of the favourites.
 */
package app.repository

import app.content.AlphabetEntry
import app.data.LoadState
import app.data.loadState
import app.mapping.toProfileInfo
import kotlinx.coroutines.flow.first
import profiles.FavoriteProfileRepository

/** All profiles, filed by letter, each with whether it is a favourite. */
class ContentRepository(
    private val contentRepository: domain.ContentRepository,
    private val favorites: FavoriteProfileRepository,
) {
    /** Letters are upper case, so 'c' and 'C' file together; the feed's order is kept. */
    suspend fun loadEntries(): LoadState<List<AlphabetEntry>> = loadState {
        // first() takes the favourites as they are at this moment, so later changes show only
        // after another load.
        val favoriteIds = favorites.observeFavoriteProfileIds().first()
        contentRepository.fetchAllProfiles(false).map {
            val profile = it.toProfileInfo()
            // For example, the filter letter 'c' becomes 'C', and the '#' used for an empty letter
            // stays '#'.
            AlphabetEntry(profile.filterLetter.uppercaseChar(), profile, profile.profileSophoraId in favoriteIds)
        }
    }
}

/*
 * Loads one video and marks its favourite status against the current favourite profile ids.
 */
package app.usecase

import app.content.Video2
import app.content.VideoWithFavoriteStatus
import app.di.ModuleDefinitions
import app.mapping.toVideo2
import kotlinx.coroutines.flow.first
import profiles.FavoriteProfileRepository

/** One video, marked as favourite when its profile is one. */
class GetEpisodeUseCase(
    private val contentRepository: domain.ContentRepository,
    private val favorites: FavoriteProfileRepository,
) {
    /**
     * Suspends for the fetch and then for one set of favourites. It does not keep watching.
     */
    suspend operator fun invoke(sophoraId: String): VideoWithFavoriteStatus {
        val video: Video2 = contentRepository.fetchVideoById(sophoraId).toVideo2()
        // first takes only the current ids, so the flag does not follow later changes. The cast
        // throws if the result is of another type.
        return ModuleDefinitions(19).invoke(video, favorites.observeFavoriteProfileIds().first()) as VideoWithFavoriteStatus
    }
}

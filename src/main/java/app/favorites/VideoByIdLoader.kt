/*
 * Fetches one video by the id given at construction and maps it to Video2 without changes.
 */
package app.favorites

import app.content.Video2
import domain.ContentRepository
import app.kids.content.ContentRepositoryImpl
import app.mapping.toVideo2

internal class VideoByIdLoader(
    private val contentRepository: ContentRepository,
    private val videoId: String,
) {
    suspend operator fun invoke(): Video2 {
        // The cast throws ClassCastException if another ContentRepository type is injected.
        val impl = contentRepository as ContentRepositoryImpl
        return impl.fetchVideoById(videoId).toVideo2()
    }
}

/*
 * Fetches the video with the fixed id "live" and maps it to Video2 with durationInSeconds set to
 * null.
 */
package app.favorites

import app.content.Video2
import domain.ContentRepository
import app.kids.content.ContentRepositoryImpl
import app.mapping.toVideo2

internal class LiveVideoLoader(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(): Video2 {
        // The cast throws ClassCastException if another ContentRepository type is injected.
        val impl = contentRepository as ContentRepositoryImpl
        return impl.fetchVideoById("live").toVideo2().copy(durationInSeconds = null)
    }
}

/*
 * Passes the request's profileSophoraId to the favorite repository's updateFavorite, suspending
 * until that call returns.
 */
package app.video

import app.content.ProfileInfo2

class LoadVideoContinuation(
    private val viewModel: VideoViewModel,
    private val videoRequest: ProfileInfo2
) {
    suspend operator fun invoke() {
        viewModel.favoriteRepository.updateFavorite(videoRequest.profileSophoraId)
    }
}

/*
 * Loads the given source into the player, then sends a signal on playerEvents, which
 * FullscreenSyncCoroutine uses to restart orientation observation.
 */
package app.video2

import app.taldelor.TaldeLorPlayerView

class VideoSourceCoroutine(
    private val source: VideoSource,
    private val playerView: TaldeLorPlayerView,
) {

    suspend fun load() {
        when (source) {
            LiveVideo -> playerView.loadLiveStream()
            is TvthekVideo -> playerView.loadEpisode(source.id)
        }
        // signal that the source has been loaded
        playerEvents.send(Unit)
    }
}

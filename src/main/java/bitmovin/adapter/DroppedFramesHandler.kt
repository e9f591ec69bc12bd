/*
 * Adds each event's dropped-frame count to the adapter's running droppedFrames total. An exception
 * during the update is logged, not rethrown, so one bad event doesn't stop playback handling.
 */
package bitmovin.adapter

import app.util.AppUtils
import com.bitmovin.player.api.event.PlayerEvent

class DroppedFramesHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.DroppedVideoFrames) -> Unit {
    override fun invoke(e: PlayerEvent.DroppedVideoFrames) {
        try {
            adapter.droppedFrames += e.droppedFrames
        } catch (e2: Exception) {
            AppUtils.logErrorWithException("BitmovinPlayerAdapter", e2, e2.message)
        }
    }
}

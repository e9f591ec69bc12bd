/*
 * On an ad-break-started event, starts the AD_BREAK segment of the playback timer at the adapter's
 * current time and then resets the offset to zero. Any exception is logged instead of thrown.
 */
package bitmovin.adapter

import app.util.AppUtils
import app.util.TimerType
import com.bitmovin.player.api.event.PlayerEvent

class AdBreakStartedRelay(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.AdBreakStarted) -> Unit {
    override fun invoke(e: PlayerEvent.AdBreakStarted) {
        try {
            adapter.playbackTimer.start(TimerType.AD_BREAK, adapter.currentTime())
            adapter.playbackTimer.offset = 0L
        } catch (e2: Exception) {
            AppUtils.logErrorWithException("BitmovinPlayerAdapter", e2, e2.message)
        }
    }
}

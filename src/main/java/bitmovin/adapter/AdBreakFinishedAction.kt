/*
 * On an ad-break-finished event, clears the ad tracker's break, sample and accumulated time
 * through AdBreakResetAction. Any exception is logged, not rethrown.
 */
package bitmovin.adapter

import app.util.AppUtils
import com.bitmovin.player.api.event.PlayerEvent

class AdBreakFinishedAction(private val adSdk: BitmovinSdkAdAdapter) : (PlayerEvent.AdBreakFinished) -> Unit {
    override fun invoke(e: PlayerEvent.AdBreakFinished) {
        try {
            adSdk.trackerHolder.update(AdBreakResetAction)
        } catch (e2: Exception) {
            AppUtils.logErrorWithException("BitmovinSdkAdAdapter", e2, "On Ad Break Finished")
        }
    }
}

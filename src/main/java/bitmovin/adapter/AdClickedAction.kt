/*
 * Records an ad click on the tracker's current sample: the click-through URL, a click count, the
 * click time and the click position within the ad.
 */
package bitmovin.adapter

import app.analytics.ads.AdAnalyticsTracker
import app.analytics.ads.AdTimeUtils
import com.bitmovin.player.api.event.PlayerEvent

class AdClickedAction(private val clicked: PlayerEvent.AdClicked) : (AdAnalyticsTracker) -> Unit {
    override fun invoke(tracker: AdAnalyticsTracker) {
        val clickUrl = clicked.clickThroughUrl
        // If no sample is active, the click is dropped without any effect.
        tracker.adSample?.let { sample ->
            val details = sample.details
            details.clickThroughUrl = clickUrl
            // The count is assigned, not incremented, so several clicks on one sample still record
            // 1.
            sample.clicks = 1L
            val clickTime = tracker.getElapsedTime()
            sample.clickTime = clickTime
            // The position is derived from the elapsed click time and the ad's info.
            sample.clickPosition = AdTimeUtils.computeAdPosition(
                clickTime,
                details.info
            )
        }
    }
}

/*
 * Stateless tracker update that sets the ad break, ad sample and accumulated time to null
 * together.
 */
package bitmovin.adapter

import app.analytics.ads.AdAnalyticsTracker

object AdBreakResetAction : (AdAnalyticsTracker) -> Unit {
    override fun invoke(tracker: AdAnalyticsTracker) {
        tracker.adBreak = null
        tracker.adSample = null
        tracker.accumulatedTime = null
    }
}

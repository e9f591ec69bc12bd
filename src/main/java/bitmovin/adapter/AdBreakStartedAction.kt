/*
 * Tracker update run when an ad break begins: it stores the mapped break and restarts the
 * tracker's ad position at zero.
 */
package bitmovin.adapter

import android.os.SystemClock
import app.analytics.ads.AdAnalyticsTracker
import com.bitmovin.player.api.advertising.AdBreak

class AdBreakStartedAction(private val adSdk: BitmovinSdkAdAdapter, private val adBreak: AdBreak) : (AdAnalyticsTracker) -> Unit {
    override fun invoke(tracker: AdAnalyticsTracker) {
        tracker.adBreak = adSdk.adBreakMapper.map(adBreak)
        tracker.adPosition = 0
        // elapsedRealtime counts monotonically since boot, so changes to the wall clock don't skew
        // the ad timings.
        tracker.startTimeMs = SystemClock.elapsedRealtime()
    }
}

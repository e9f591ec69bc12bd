// Stand-in for the analytics SDK's collector as the ad tracker sees it: the sender its ad samples go out through.
package app.analytics.ads

import backend.AnalyticsBackend
import com.bitmovin.analytics.data.AdEventData

class PlayerAnalyticsTracker(backend: AnalyticsBackend) {
    @JvmField
    val adEventSender = AdEventSender(backend)
}

class AdEventSender(private val backend: AnalyticsBackend) {
    fun send(data: AdEventData) = backend.sendAdEvent(data)
}

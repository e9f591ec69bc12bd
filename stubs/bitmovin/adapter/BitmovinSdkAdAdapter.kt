// Stand-in for the analytics SDK's ad adapter over the player: it holds the ad tracker that the ad events update and maps the player's ad breaks.
package bitmovin.adapter

import adbreak.AdBreakInfo
import app.analytics.ads.AdAnalyticsTracker
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent

class BitmovinSdkAdAdapter(@JvmField val player: Player, tracker: AdAnalyticsTracker? = null) {
    @JvmField
    val trackerHolder = TrackerHolder(tracker)
    @JvmField
    val adBreakMapper = AdBreakMapper()

    init {
        player.on(PlayerEvent.AdBreakStarted::class, AdBreakStartedListener(this))
        player.on(PlayerEvent.AdBreakFinished::class, AdBreakFinishedAction(this))
        player.on(PlayerEvent.AdClicked::class, AdClickedListener(this))
    }
}

/** The ad tracker, when there is one; an update runs on it under the holder's lock. */
class TrackerHolder(@Volatile var tracker: AdAnalyticsTracker?) {
    @Synchronized
    fun update(action: (AdAnalyticsTracker) -> Unit) {
        tracker?.let(action)
    }
}

class AdBreakMapper {
    fun map(adBreak: AdBreak) = AdBreakInfo(adBreak.id, (adBreak.scheduleTime * 1000).toLong())
}

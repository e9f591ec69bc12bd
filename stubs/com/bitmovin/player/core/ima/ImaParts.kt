// Stand-in for the video player SDK's IMA glue interfaces: where ads managers are kept per break and per ad item, and the event flows of one item.
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.core.advertising.AdBreak
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.flow.Flow

internal interface AdItemHandler {
    val adEventFlow: Flow<AdEvent>
    val adErrorFlow: Flow<AdErrorEvent>
}

internal interface ImaAdEventRelayProvider {
    fun addAdsManager(adItem: AdItem, adsManager: AdsManager)

    fun getAdItemHandler(adItem: AdItem): AdItemHandler

    fun dispose()
}

internal interface ScheduledAdsManagerProvider {
    fun putAdsManager(scheduledAdItem: AdBreak, adsManager: AdsManager)

    fun getAdsManager(scheduledAdItem: AdBreak): AdsManager?

    fun removeAdsManager(scheduledAdItem: AdBreak)

    fun dispose()
}

/** One parsed ad break of an ad manifest: its id, its time and where it stands ("pre", "post" or the time). */
internal data class AdBreakData(
    val identifier: String,
    val replaceContentDuration: Double,
    val adBreakTimeString: String,
    val adSource: com.bitmovin.player.api.advertising.AdTag,
)

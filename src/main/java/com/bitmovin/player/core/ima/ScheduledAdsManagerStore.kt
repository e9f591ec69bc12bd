/*
 * Thread-safe map from AdBreak to its IMA AdsManager, with every method synchronized on the store.
 * Removing an entry or disposing the store also destroys the managers it drops.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.core.advertising.AdBreak
import com.google.ads.interactivemedia.v3.api.AdsManager

internal class ScheduledAdsManagerStore : ScheduledAdsManagerProvider {

    /**
     * Keys are AdBreaks, so lookups depend on their equals and hashCode.
     */
    private val scheduledAdsManagers: MutableMap<AdBreak, AdsManager> = mutableMapOf()

    @Synchronized
    override fun putAdsManager(scheduledAdItem: AdBreak, adsManager: AdsManager) {
        scheduledAdsManagers[scheduledAdItem] = adsManager
    }

    @Synchronized
    override fun getAdsManager(scheduledAdItem: AdBreak): AdsManager? {
        return scheduledAdsManagers[scheduledAdItem]
    }

    @Synchronized
    override fun removeAdsManager(scheduledAdItem: AdBreak) {
        scheduledAdsManagers.remove(scheduledAdItem)?.destroy()
    }

    @Synchronized
    override fun dispose() {
        scheduledAdsManagers.forEach { (_, adsManager) -> adsManager.destroy() }
        scheduledAdsManagers.clear()
    }
}

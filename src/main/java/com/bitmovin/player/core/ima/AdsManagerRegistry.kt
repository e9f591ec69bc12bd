/*
 * Keeps one ImaAdsManagerHandler per AdItem, created on first request, and hands it out both for
 * attaching an IMA AdsManager and for reading that item's events. All handlers share one main
 * scope; dispose releases every handler's manager, empties the map and only then cancels that
 * scope.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.cancel

internal class AdsManagerRegistry(scopeProvider: ScopeProvider) : ImaAdEventRelayProvider {
    private val mainScope = scopeProvider.createMainScope()
    private val adsManagerHandlers: MutableMap<AdItem, ImaAdsManagerHandler> = mutableMapOf()

    /**
     * Synchronized so that two callers asking for the same AdItem at once get one shared handler
     * instead of two.
     */
    @Synchronized
    private fun getOrCreateHandler(adItem: AdItem): ImaAdsManagerHandler {
        val handler = adsManagerHandlers[adItem] ?: ImaAdsManagerHandler(mainScope).also { newHandler ->
            adsManagerHandlers[adItem] = newHandler
        }

        return handler
    }

    @Synchronized
    override fun addAdsManager(adItem: AdItem, adsManager: AdsManager) {
        getOrCreateHandler(adItem).attachAdsManager(adsManager)
    }

    override fun getAdItemHandler(adItem: AdItem): AdItemHandler {
        return getOrCreateHandler(adItem)
    }

    @Synchronized
    override fun dispose() {
        adsManagerHandlers.forEach { (_, handler) -> handler.releaseAdsManager() }
        adsManagerHandlers.clear()

        mainScope.cancel()
    }
}

/*
 * Wraps one IMA AdsManager at a time and republishes its ad events and errors as shared flows for
 * collectors. Each SDK callback launches a coroutine on the given scope to emit, because emit on
 * these unbuffered flows suspends until collectors take the value.
 */
package com.bitmovin.player.core.ima

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ImaAdsManagerHandler(
    private val mainScope: CoroutineScope,
) : AdItemHandler {

    private var adsManager: AdsManager? = null

    private val _adEventFlow = MutableSharedFlow<AdEvent>()
    override val adEventFlow = _adEventFlow

    private val _adErrorFlow = MutableSharedFlow<AdErrorEvent>()
    override val adErrorFlow = _adErrorFlow

    private val adEventListener = AdEvent.AdEventListener { adEvent -> emitAdEvent(adEvent) }

    private val adErrorListener = AdErrorEvent.AdErrorListener { adErrorEvent -> emitAdError(adErrorEvent) }

    fun attachAdsManager(adsManager: AdsManager) {
        // Detaches and destroys any previously attached manager first, so its callbacks stop
        // reaching this handler.
        releaseAdsManager()

        adsManager.addAdEventListener(adEventListener)
        adsManager.addAdErrorListener(adErrorListener)
        this.adsManager = adsManager
    }

    private fun emitAdError(adErrorEvent: AdErrorEvent) {
        mainScope.launch {
            _adErrorFlow.emit(adErrorEvent)
        }
    }

    private fun emitAdEvent(adEvent: AdEvent) {
        mainScope.launch {
            _adEventFlow.emit(adEvent)
        }
    }

    /**
     * Called from attachAdsManager and from the registry's dispose.
     */
    fun releaseAdsManager() {
        adsManager?.removeAdEventListener(adEventListener)
        adsManager?.removeAdErrorListener(adErrorListener)
        adsManager?.destroy()
    }
}

/*
 * Holds the linear ad that is currently playing and relays ad events to collectors through a
 * shared flow. emit feeds the flow, and setLinearAd, clearLinearAd and dispose change the ad that
 * currentAd reads.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.core.admodel.LinearAd
import com.bitmovin.player.core.admodel.LinearAdItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class AdEventHub : AdEventListener, AdEventSource {
    /**
     * There is no replay, so events emitted while nothing collects are lost. The Int.MAX_VALUE
     * extra buffer keeps tryEmit from refusing events when collectors are slow.
     */
    private val mutableEvents = MutableSharedFlow<AdEvent>(extraBufferCapacity = Int.MAX_VALUE)

    private val publicEvents: SharedFlow<AdEvent> = mutableEvents.asSharedFlow()

    private var currentLinearAd: LinearAdItem? = null

    override fun emit(adEvent: AdEvent) {
        mutableEvents.tryEmit(adEvent)
    }

    override fun setLinearAd(linearAd: LinearAd) {
        currentLinearAd = linearAd
    }

    /**
     * Clears whatever ad is current, whichever ad is passed in.
     */
    override fun clearLinearAd(linearAd: LinearAd) {
        currentLinearAd = null
    }

    override fun dispose() {
        currentLinearAd = null
    }

    override val currentAd: LinearAdItem?
        get() = currentLinearAd

    override val events: SharedFlow<AdEvent> = publicEvents
}

/*
 * Tracks progress through an IMA ad lifecycle and emits the matching PlayerEvents through
 * eventEmitter. adState moves from None to AdBreak to Ad: starting an ad from None first emits
 * AdBreakStarted, finishing or skipping drops back to AdBreak, and only emitAdBreakFinished
 * returns to None. adDepth counts starts already announced by requestAdStart, and handleAdStart
 * consumes one of these instead of emitting AdStarted a second time. Finish and quartile events
 * are ignored unless the state is Ad.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.time.TimeService

open class AdStateTracker(
    private val eventEmitter: EventEmitter,
    private val timeService: TimeService
) {
    enum class AdState {
        None,
        AdBreak,
        Ad
    }

    private var adState = AdState.None
    /**
     * Never goes below zero, because handleAdStart decrements it only while it is positive.
     */
    private var adDepth = 0

    /**
     * This call succeeds only from None. For example, a call in None emits AdBreakStarted and then
     * AdStarted and raises adDepth from 0 to 1. A second call then returns false because the state
     * is now Ad.
     */
    @Synchronized
    fun requestAdStart(currentTime: Double, playheadTime: Double, adBreak: AdBreak2?): Boolean {
        if (adState != AdState.None) {
            return false
        }
        adDepth++

        emitAdStarted(currentTime, playheadTime, adBreak)

        return true
    }

    /**
     * The gate checks adDepth, not adState, and adDepth is not lowered here. emitAdFinished still
     * ignores the call unless the state is Ad.
     */
    @Synchronized
    fun tryFinishAd(adBreak: AdBreak2?): Boolean {
        if (adDepth == 0) {
            return false
        }

        emitAdFinished(adBreak)

        return true
    }

    @Synchronized
    fun tryEmitAdQuartile(quartile: AdQuartile): Boolean {
        if (adDepth == 0) {
            return false
        }

        emitAdQuartile(quartile)

        return true
    }

    @Synchronized
    fun emitAdError(errorEvent: PlayerEvent.AdError) {
        // This sets AdBreak whatever the current state, so a later emitAdBreakFinished still
        // emits.
        adState = AdState.AdBreak;
        eventEmitter.emit(errorEvent)
    }

    private fun emitAdStarted(currentTime: Double, playheadTime: Double, adBreak: AdBreak2?) {
        if (adState == AdState.None) {
            emitAdBreakStarted(adBreak?.getAdBreak())
        }

        adState = AdState.Ad
        // Without an adBreak the state still becomes Ad, but no AdStarted event is sent.
        adBreak ?: return

        // A duration of -1.0 is passed as 0.0.
        val adOffset = adBreak.getTimeOffset(timeService.duration.takeIf { it != -1.0 } ?: 0.0)
        val position = adBreak.getAdItem().position
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                AdSourceType.Ima,
                null,
                0,
                currentTime,
                adOffset,
                position,
                playheadTime,
                adBreak.getAd()
            )
        )
    }

    @Synchronized
    fun emitAdFinished(adBreak: AdBreak2?) {
        if (adState != AdState.Ad) {
            return;
        }

        adState = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdFinished(adBreak?.getAd()))
    }

    @Synchronized
    fun emitAdQuartile(quartile: AdQuartile) {
        if (adState != AdState.Ad) {
            return;
        }

        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }

    /**
     * For example, after one requestAdStart the first handleAdStart only lowers adDepth to 0 and
     * emits nothing; the next call emits normally.
     */
    @Synchronized
    fun handleAdStart(currentTime: Double, playheadTime: Double, adBreak: AdBreak2?) {
        if (adDepth > 0) {
            adDepth--
            return;
        }

        emitAdStarted(currentTime, playheadTime, adBreak)
    }

    fun emitAdClicked(clickThroughUrl: String?) {
        eventEmitter.emit(PlayerEvent.AdClicked(clickThroughUrl))
    }

    @Synchronized
    fun emitAdSkipped(adBreak: AdBreak2?) {
        adState = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdSkipped(adBreak?.getAd()))
    }

    @Synchronized
    fun emitAdBreakStarted(adBreak: AdBreak?) {
        adState = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdBreakStarted(adBreak))
    }

    @Synchronized
    fun emitAdBreakFinished(adBreak: AdBreak?) {
        // Once the state is None, repeated calls emit nothing.
        if (adState == AdState.None) {
            return
        }

        adState = AdState.None
        eventEmitter.emit(PlayerEvent.AdBreakFinished(adBreak))
    }
}

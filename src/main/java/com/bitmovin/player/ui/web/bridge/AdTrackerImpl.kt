/*
 * Tracks the ad currently playing: it is set when the player reports an ad start and cleared when
 * that ad finishes or fails, using handlers subscribed at construction.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent

internal class AdTrackerImpl(private val player: Player) : AdTracker {

    private var ad: Ad? = null

    init {
        player.on(PlayerEvent.AdStarted::class, ::onAdStarted)
        player.on(PlayerEvent.AdError::class, ::onAdError)
        player.on(PlayerEvent.AdFinished::class, ::onAdFinished)
    }

    override fun currentAd(): Ad? {
        return ad
    }

    private fun onAdStarted(adStartedEvent: PlayerEvent.AdStarted) {
        ad = adStartedEvent.ad
    }

    private fun onAdFinished(adFinishedEvent: PlayerEvent.AdFinished) {
        ad = null
    }

    private fun onAdError(adErrorEvent: PlayerEvent.AdError) {
        ad = null
    }

    /**
     * Unsubscribes the same three handlers subscribed in init, so the player stops updating this
     * tracker.
     */
    override fun dispose() {
        player.off(::onAdStarted)
        player.off(::onAdError)
        player.off(::onAdFinished)
    }
}

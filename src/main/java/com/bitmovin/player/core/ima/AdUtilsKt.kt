package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.core.ads.AdBreak2

/**
 * Utility functions for IMA ad handling
 */

private val logger by lazy {
    pc.d_2.b(ImaAdController::class.java)
}

/**
 * Gets the logger of the ImaAdController class
 */
fun getImaLogger(): pc.b_2 = logger

/**
 * Adds an ad to an ad break safely
 */
private fun addAdToBreak(adBreak: AdBreak, ad: Ad) {
    // Skips ads already in the break, so a repeated event for the same ad does not add it twice.
    if (adBreak.ads.contains(ad)) {
        return
    }
    // The cast or the add throws if ads is not a mutable list, and that failure is swallowed.
    try {
        (adBreak.ads as MutableList<Ad>).add(ad)
    } catch (e: Exception) {
        // Silently fail if we can't add the ad
    }
}

/**
 * Handles an IMA ad event and converts it to Bitmovin ad events
 */
fun AdBreak2.handleAdEvent(adEvent: e6.f_2, onWarning: (String) -> Unit) {
    val ad = ImaAdConverter.convert(
        adEvent.ad,
        getAdSource(),
        onWarning
    )

    // Add the ad to the ad break
    getAdBreak()?.let { bitmovinAdBreak ->
        addAdToBreak(bitmovinAdBreak, ad)
    }

    // The ad becomes current even when there is no ad break to add it to.
    setAd(ad)
}

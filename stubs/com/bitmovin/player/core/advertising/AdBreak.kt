// Stand-in for the video player SDK's internal ad break: one scheduled ad item, the ad playing from it and the public break its manifest gave.
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdItem

class AdBreak(private val adItem: AdItem) {
    private var ad: Ad? = null
    private var adBreak: com.bitmovin.player.api.advertising.AdBreak? = null

    fun getAdItem(): AdItem = adItem

    /** The ad playing from this item; null until the ads manager reports one. */
    fun getAd(): Ad? = ad

    /** The public ad break of this item; null until its ad manifest is loaded. */
    fun getAdBreak(): com.bitmovin.player.api.advertising.AdBreak? = adBreak

    /**
     * Where the item stands in content of the given duration, in seconds: "pre" at 0, "post" at the
     * end, "N%" that share of it, "hh:mm:ss(.mmm)" or plain seconds as written.
     */
    fun getTimeOffset(duration: Double): Double {
        val position = adItem.position.trim()
        return when {
            position == "pre" -> 0.0
            position == "post" -> duration
            position.endsWith("%") -> duration * (position.dropLast(1).toDoubleOrNull() ?: 0.0) / 100
            ':' in position -> position.split(':').fold(0.0) { acc, part -> acc * 60 + (part.toDoubleOrNull() ?: 0.0) }
            else -> position.toDoubleOrNull() ?: 0.0
        }
    }
}

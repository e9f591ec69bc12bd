// Stand-in for the video player SDK's internal linear and non-linear ads as its IMA converter makes them: plain values.
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdData

class LinearAd(
    override val width: Int,
    override val height: Int,
    val duration: Double,
    override val id: String?,
    /** Seconds after which the ad may be skipped; null when it can't be. */
    val skipOffset: Double?,
    val src: String?,
    override val clickThroughUrl: String?,
    override val data: AdData?,
    val companionAds: List<Any>,
) : Ad {
    override val isLinear: Boolean
        get() = true
    override val mediaFileUrl: String?
        get() = src
}

class NonLinearAd(
    override val width: Int,
    override val height: Int,
    override val id: String?,
    val src: String?,
    override val clickThroughUrl: String?,
    override val data: AdData?,
) : Ad {
    override val isLinear: Boolean
        get() = false
    override val mediaFileUrl: String?
        get() = src
}

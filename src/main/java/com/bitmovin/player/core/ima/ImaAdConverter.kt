/*
 * Converts an IMA SDK ad into the player's Ad model. convert dispatches on isLinear to build
 * either a LinearAd or a NonLinearAd. Both kinds share the same VAST detail record and a
 * click-through URL read by reflection from a declared field of the ad's runtime class. The source
 * config supplies the src URL and the delivery type, and a null config leaves both null. A failed
 * URL read is reported through onWarning and the logger and yields null instead of throwing.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.ads.LinearAd
import com.bitmovin.player.core.ads.NonLinearAd
import imasdk.ImaAd
import logging.LoggerFactory

internal object ImaAdConverter {

    /**
     * The logger is created only on first use, which here is the first failed click-through
     * extraction.
     */
    private val loggerLazy = lazy { LoggerFactory.forName("ImaAdBuilder") }
    private val logger by loggerLazy

    fun convert(ad: ImaAd, sourceConfig: SourceConfig?, onWarning: (String) -> Unit): Ad {
        return convertByLinearity(ad, sourceConfig, onWarning)
    }

    private fun extractClickThroughUrl(ad: ImaAd, onWarning: (String) -> Unit): String? {
        return try {
            // getDeclaredField looks only at fields declared on the exact runtime class, not on
            // its superclasses. Any exception is caught below, including a missing field, denied
            // access, or a null or non-String value failing the cast.
            ad.javaClass.getDeclaredField("clickThroughUrl").run {
                isAccessible = true
                get(ad) as String
            }
        } catch (e: Exception) {
            onWarning("Couldn't extract `clickThroughUrl` for IMA ad.")
            logger.warn("Couldn't extract `clickThroughUrl` for IMA ad.")
            null
        }
    }

    private fun buildVastAdDetails(
        ad: ImaAd,
        sourceConfig: SourceConfig?,
    ): DefaultImaAdData {
        // This is a pure field mapping. The second argument of AdSystem, Advertiser and AdSurvey
        // is always null, as is adId on Creative, and delivery stays null without a source config.
        return DefaultImaAdData(
            adTitle = ad.title,
            adSystem = AdSystem(ad.adSystem, null),
            wrapperAdIds = ad.wrapperAdIds,
            wrapperAdSystems = ad.adWrapperSystems.map { AdSystem(it, null) },
            wrapperCreativeIds = ad.adWrapperCreativeIds.toList(),
            adDescription = ad.description,
            advertiser = Advertiser(ad.advertiserName, null),
            apiFramework = ad.apiFramework,
            creative = Creative(
                id = ad.creativeId,
                adId = null,
                universalAdId = UniversalAdId(
                    registry = ad.universalAdIdRegistry,
                    value = ad.universalAdIdValue,
                ),
            ),
            delivery = sourceConfig?.getDeliveryType(),
            survey = AdSurvey(ad.surveyUrl, null),
            mimeType = ad.mimeType,
            bitrate = ad.bitrate,
            dealId = ad.dealId,
            traffickingParameters = ad.traffickingParameters,
        )
    }

    private fun SourceConfig.getDeliveryType(): MediaFileDeliveryType {
        // Only a Progressive source maps to Progressive delivery; every other source type maps to
        // Streaming.
        return if (this.type == SourceType.Progressive) {
            MediaFileDeliveryType.Progressive
        } else {
            MediaFileDeliveryType.Streaming
        }
    }

    private fun convertByLinearity(
        ad: ImaAd,
        sourceConfig: SourceConfig?,
        onWarning: (String) -> Unit,
    ): Ad {
        return when (ad.isLinear) {
            true -> convertLinearAd(ad, sourceConfig, onWarning)
            false -> convertNonLinearAd(ad, sourceConfig, onWarning)
        }
    }

    private fun convertLinearAd(
        ad: ImaAd,
        sourceConfig: SourceConfig?,
        onWarning: (String) -> Unit,
    ): LinearAd {
        val adId = ad.adId
        // Linear ads take their size from vastWidth/vastHeight, while non-linear ads use
        // width/height.
        val width = ad.vastWidth
        val height = ad.vastHeight
        val duration = ad.duration
        // A value of -1.0 becomes null; any other value, e.g. 5.0, is passed through unchanged as
        // the skip offset.
        val skipOffset = if (ad.skipOffset == -1.0) null else ad.skipOffset
        val src = sourceConfig?.url
        val clickThroughUrl = extractClickThroughUrl(ad, onWarning)
        val vastAdDetails = buildVastAdDetails(ad, sourceConfig)

        return LinearAd(
            width = width,
            height = height,
            duration = duration,
            id = adId,
            skipOffset = skipOffset,
            src = src,
            clickThroughUrl = clickThroughUrl,
            data = vastAdDetails,
            companionAds = emptyList(),
        )
    }

    private fun convertNonLinearAd(
        ad: ImaAd,
        sourceConfig: SourceConfig?,
        onWarning: (String) -> Unit,
    ): NonLinearAd {
        val adId = ad.adId
        val width = ad.width
        val height = ad.height
        val src = sourceConfig?.url
        val clickThroughUrl = extractClickThroughUrl(ad, onWarning)
        val vastAdDetails = buildVastAdDetails(ad, sourceConfig)

        return NonLinearAd(
            width = width,
            height = height,
            id = adId,
            src = src,
            clickThroughUrl = clickThroughUrl,
            data = vastAdDetails,
        )
    }
}

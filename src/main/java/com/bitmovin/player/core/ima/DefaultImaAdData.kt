package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

internal data class DefaultImaAdData(
    override val adTitle: String? = null,
    override val adSystem: AdSystem? = null,
    override val wrapperAdIds: Array<String> = emptyArray(),
    override val wrapperAdSystems: List<AdSystem> = emptyList(),
    override val wrapperCreativeIds: List<String> = emptyList(),
    override val adDescription: String? = null,
    override val advertiser: Advertiser? = null,
    override val apiFramework: String? = null,
    override val creative: Creative? = null,
    override val mediaFileId: String? = null,
    override val delivery: MediaFileDeliveryType? = null,
    override val codec: String? = null,
    override val minSuggestedDuration: Double? = null,
    override val pricing: AdPricing? = null,
    override val survey: AdSurvey? = null,
    override val mimeType: String? = null,
    override val bitrate: Int? = null,
    override val minBitrate: Int? = null,
    override val maxBitrate: Int? = null,
    override val dealId: String? = null,
    override val traffickingParameters: String? = null,
) : ImaAdData {

    /**
     * Two instances are equal when their wrapperAdIds arrays hold the same elements in the same
     * order and all other properties are equal. Arrays use reference equality by default, so
     * contentEquals is needed here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultImaAdData

        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false
        if (nonArrayProperties() != other.nonArrayProperties()) return false

        return true
    }

    private fun nonArrayProperties(): List<Any?> = listOf(
        adTitle, adSystem, wrapperAdSystems, wrapperCreativeIds, adDescription, advertiser,
        apiFramework, creative, mediaFileId, delivery, codec, minSuggestedDuration, pricing,
        survey, mimeType, bitrate, minBitrate, maxBitrate, dealId, traffickingParameters,
    )

    /**
     * Must stay consistent with equals: it hashes the wrapperAdIds content and the other
     * properties, so arrays that are equal by content give the same hash.
     */
    override fun hashCode(): Int {
        return 31 * wrapperAdIds.contentHashCode() + nonArrayProperties().hashCode()
    }
}

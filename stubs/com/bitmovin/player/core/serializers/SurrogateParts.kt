// Stand-in for the video player SDK's JSON surrogates of IMA ad data and sources and its cue extras helper, which the tree lacks: the fields each serializer writes or reads.
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal class DefaultImaAdDataSurrogate(
    val mimeType: String?,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val dealId: String?,
    val traffickingParameters: String?,
    val adTitle: String?,
    @Contextual val adSystem: AdSystem?,
    val wrapperAdIds: Array<String>,
    val wrapperAdSystems: List<@Contextual AdSystem>,
    val wrapperCreativeIds: List<String>,
    val adDescription: String?,
    @Contextual val advertiser: Advertiser?,
    val apiFramework: String?,
    @Contextual val creative: Creative?,
    val mediaFileId: String?,
    val delivery: MediaFileDeliveryType?,
    val codec: String?,
    val minSuggestedDuration: Double?,
    @Contextual val pricing: AdPricing?,
    @Contextual val survey: AdSurvey?,
)

/** A cue's extras as its event surrogates write them: its WebVTT settings. */
internal object CueExtras {
    fun extrasOf(cue: Cue): VttProperties = cue.vtt

    fun from(cue: Cue): VttProperties = extrasOf(cue)
}

/** A source as its JSON names it: one URL under the key of its type. */
@Serializable
class SourceConfigSurrogate(
    val dash: String? = null,
    val hls: String? = null,
    val smooth: String? = null,
    val progressive: String? = null,
)

// Stand-in for the video player SDK's advertising types: ad breaks, ads, ad items and their configs; the stand-in schedules and plays no ads.
package com.bitmovin.player.api.advertising

import kotlinx.serialization.Serializable

@Serializable
enum class AdSourceType { Ima, Bitmovin, Progressive, Unknown }

enum class AdQuartile { FirstQuartile, MidPoint, ThirdQuartile }

enum class AdTagType { Vast, Vmap, Unknown }

interface AdConfig {
    val replaceContentDuration: Double?
}

interface AdBreak : AdConfig {
    val id: String
    val scheduleTime: Double
    val ads: List<Ad>
}

interface AdData {
    val mimeType: String?
    val bitrate: Int?
    val minBitrate: Int?
    val maxBitrate: Int?
}

interface Ad {
    val isLinear: Boolean
    val width: Int
    val height: Int
    val id: String?
    val mediaFileUrl: String?
    val clickThroughUrl: String?
    val data: AdData?

    /** Reports that the click-through page was opened; the stand-in reports to no ad server. */
    fun clickThroughUrlOpened() {}
}

class AdSource(val type: AdSourceType, val tag: String)

class AdItem(val sources: List<AdSource>, val position: String = "pre")

class AdTag(val url: String, val type: AdTagType = AdTagType.Unknown)

class LinearAdUiConfig(val requestsUi: Boolean)

class AdvertisingConfig(val schedule: List<AdItem> = emptyList(), val imaUiElements: List<com.bitmovin.player.api.advertising.ima.ImaUiElement>? = null)

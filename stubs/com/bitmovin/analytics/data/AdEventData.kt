// Stand-in for the analytics SDK's ad event record.
package com.bitmovin.analytics.data

import adbreak.AdBreakInfo
import addata.AdMediaInfo
import insertion.AdInsertionType

open class AdEventData {
    @JvmField var videoImpressionId: String? = null
    @JvmField var adInsertionType: AdInsertionType? = null
    /** 1 for ads the client inserts, 2 for server-side inserted ones. */
    @JvmField var adType: Int? = null
    @JvmField var analyticsVersion: String? = null
    @JvmField var adModule: String? = null
    @JvmField var adModuleVersion: String? = null
    @JvmField var manifestDownloadTime: Long? = null
    @JvmField var playerStartupTime: Long? = null
    @JvmField var autoplay: Boolean? = null
    @JvmField var adBreak: AdBreakInfo? = null
    @JvmField var adSample: AdMediaInfo? = null
    @JvmField var adImpressionId: String? = null

    fun setAnalyticsVersion(value: String?) { analyticsVersion = value }
    fun setAdModule(value: String?) { adModule = value }
    fun setAdModuleVersion(value: String?) { adModuleVersion = value }
    fun setManifestDownloadTime(value: Long?) { manifestDownloadTime = value }
    fun setPlayerStartupTime(value: Long?) { playerStartupTime = value }
    fun setAutoplay(value: Boolean?) { autoplay = value }
    fun setAdBreak(value: AdBreakInfo?) { adBreak = value }
    fun setAdSample(value: AdMediaInfo?) { adSample = value }
    fun setAdImpressionId(value: String?) { adImpressionId = value }

    companion object {
        /** An ad record for the playback sample [eventData], inserted the way [type] says. */
        @JvmStatic
        fun a(eventData: EventData, type: AdInsertionType) = AdEventData().also {
            it.videoImpressionId = eventData.impressionId
            it.adInsertionType = type
            it.adType = if (type == AdInsertionType.SERVER_SIDE) 2 else 1
        }
    }
}

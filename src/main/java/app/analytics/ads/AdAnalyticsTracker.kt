/*
 * Builds and sends a client-side ad analytics event when an ad starts. onAdStarted stamps the ad's
 * timing fields, records a monotonic start time, clears the paused flag and then calls
 * sendAdEventData. That method derives a base event from currentEventData, enriches it and hands
 * it to the analytics tracker's ad event sender. The public fields are shared state set from
 * outside, and currentEventData must be set before anything is sent.
 */
package app.analytics.ads

import android.os.SystemClock

import com.bitmovin.analytics.data.AdEventData

import java.util.HashMap
import java.util.UUID

import adbreak.AdBreakInfo
import addata.AdMediaInfo
import addata.AdModuleInfo

import insertion.AdInsertionType

import bitmovin.adapter.BitmovinPlayerAdapter
import bitmovin.adapter.BitmovinSdkAdAdapter
import player.PlayerVersion

import util.TimeUtils

class AdAnalyticsTracker(@JvmField val analytics: PlayerAnalyticsTracker) {
    @JvmField
    var adBreak: AdBreakInfo? = null
    @JvmField
    var adSample: AdMediaInfo? = null
    @JvmField
    var adPosition: Int = 0
    @JvmField
    var startTimeMs: Long? = null
    @JvmField
    var pausedAt: Long? = null
    @JvmField
    var paused: Boolean = false
    @JvmField
    var currentEventData: BitmovinPlayerAdapter? = null
    @JvmField
    var adService: BitmovinSdkAdAdapter? = null
    @JvmField
    var accumulatedTime: Long? = null
    @JvmField
    val manifestDownloadTimes = HashMap<Any?, Long?>()

    /**
     * startTimeMs comes from SystemClock.elapsedRealtime, which keeps counting through deep sleep
     * and ignores wall-clock changes.
     */
    fun onAdStarted(currentBreak: AdBreakInfo?, ad: AdMediaInfo, startTimeUtcMs: Long?) {
        ad.playTime = startTimeUtcMs
        ad.elapsedTime = startTimeUtcMs
        ad.playPercentage = TimeUtils.percentage(startTimeUtcMs, ad.details.duration)

        startTimeMs = SystemClock.elapsedRealtime()
        paused = false
        sendAdEventData(currentBreak, ad)
    }

    /**
     * While paused, the time since pausedAt is added to accumulatedTime: with 4000 accumulated,
     * pausedAt 10000 and now 12500, the result is 6500. It returns null when paused with either
     * value unset, and returns accumulatedTime unchanged, possibly null, when not paused.
     */
    fun getElapsedTime(): Long? {
        return if (paused) {
            if (accumulatedTime != null && pausedAt != null) accumulatedTime!! +
                    SystemClock.elapsedRealtime() - pausedAt!! else null
        } else {
            accumulatedTime
        }
    }

    fun sendAdEventData(currentBreak: AdBreakInfo?, ad: AdMediaInfo) {
        // Without an attached adapter the method returns before building or sending anything.
        val eventData = (currentEventData ?: return).createEventData()
        val adEventData = AdEventData.a(eventData, AdInsertionType.CLIENT_SIDE)

        adEventData.setAnalyticsVersion(ANALYTICS_VERSION)

        val info: AdModuleInfo?
        val adServiceInstance = adService
        // Module name and version are filled in only when an ad service adapter is present.
        val platformName = if (adServiceInstance != null) {
            val value = PlayerVersion.lazyVersion.value as String
            AdModuleInfo().also {
                it.version = value
            }
        } else {
            null
        }
        info = platformName
        info?.let {
            adEventData.setAdModule("DefaultAdvertisingService")
            adEventData.setAdModuleVersion(it.version)
        }

        // A null break or an id absent from the map both give a null download time.
        val manifestTime = if (currentBreak != null && manifestDownloadTimes.containsKey(currentBreak.id)) {
            manifestDownloadTimes[currentBreak.id]
        } else {
            null
        }
        adEventData.setManifestDownloadTime(manifestTime)

        adEventData.setPlayerStartupTime(1L)

        adEventData.setAutoplay(adService?.let { it.player.config.playbackConfig?.isAutoplayEnabled })

        adEventData.setAdBreak(currentBreak)
        adEventData.setAdSample(ad)

        // Each send gets a fresh random impression id, so two sends for the same ad carry
        // different ids.
        val uuid = UUID.randomUUID()
        adEventData.setAdImpressionId(uuid.toString())

        analytics.adEventSender.send(adEventData)
    }

    companion object {
        private const val ANALYTICS_VERSION = "3.10.0"
    }
}

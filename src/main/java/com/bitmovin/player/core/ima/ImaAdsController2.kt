/*
 * Bridges the player's ad scheduling to an IMA ads loader. requestAds builds a request from the ad
 * break's current source, emits a manifest-load event, records the break in scheduledItems and
 * passes the request to a loader from imaAdLoaderProvider. Request-failure events arrive through a
 * flow collected on a main scope started at construction. Each event carries its ad break in the
 * user context, and the registered AdEventListener hears about it only while that break is still
 * scheduled. A content progress provider gives the SDK the playback position and duration, or an
 * empty range. release cancels the scope and drops the scheduled breaks and the container.
 */
package com.bitmovin.player.core.ima

import aderror.toFailureCode
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdBreakStatus
import com.bitmovin.player.core.ads.AdConfig2
import com.bitmovin.player.core.ads.AdEventListener
import com.bitmovin.player.core.ads.AdsComponent
import com.bitmovin.player.core.ads.AdsController
import com.bitmovin.player.core.connection.isConnectionLost
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.live.ThreadScheduler
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.util.toInternalValue
import imaapi.AdsLoaderEvent
import imaapi.AdsManager
import imaapi.AdsRequestEvent
import imaapi.SdkSettings
import imafactory.SdkFactory
import imaplayer.AdPlayer
import imaplayer.ContentProgressProvider
import imaplayer.TimeRange
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ImaAdsController(
    private val store: PlaybackScope,
    private val eventEmitter: EventEmitter2,
    private val adConfig: AdConfig2,
    private val timeService: ThreadScheduler,
    private val adPlayer: AdPlayer,
    private val imaDependencyCreator: ImaDependencyCreator,
    private var adContainer: ViewGroup?,
    private val adEventRelayProvider: AdEventRelayProvider,
    private val imaAdsComponentsProvider: ImaComponentsProvider,
    private val imaAdLoaderProvider: ImaAdsLoaderProvider,
    scopeProvider: ScopeProvider,
) : AdsController, AdsComponent {
    /**
     * Ad breaks with a request in flight. An error event is reported only for a break listed here,
     * and the break is removed on its first error.
     */
    private var scheduledItems: List<AdBreak2> = emptyList()
    private var adEventListener: AdEventListener? = null

    private val scope = scopeProvider.createMainScope()
    private val contentProgressProvider: ContentProgressProvider = ContentProgressProvider {
        // This parses as (ads disabled and connection lost) or duration equal to -1.0. Either case
        // yields an empty range, so a duration of -1.0 alone is enough even when ads are enabled.
        if (!isAdsEnabled && store.connection.state.value.isConnectionLost || timeService.duration == -1.0) {
            TimeRange.EMPTY
        } else {
            TimeRange(
                store.playbackState.position.value.toInternalValue(),
                timeService.duration.toInternalValue(),
            )
        }
    }

    private val isAdsEnabled: Boolean
        get() = adConfig.adsEnabled

    init {
        setAdContainer(adContainer)
        // Both collections run until release cancels the scope. Loaded events go to
        // handleAdsLoaded and request events go to handleAdError.
        scope.launch {
            imaAdLoaderProvider.adsLoadedEvents.collect { handleAdsLoaded(it) }
        }
        scope.launch {
            imaAdLoaderProvider.adsRequestEvents.collect { handleAdError(it) }
        }
    }

    private val sdkSettings: SdkSettings = createSdkSettings()

    private fun createSdkSettings(): SdkSettings {
        return SdkFactory.getInstance().createSdkSettings().apply {
            // The callback runs before the fixed fields below are set, so any values it gives
            // playerType, pubSdkVersion or isDebugMode are overwritten.
            adConfig.callbacks.beforeInitializationCallback?.beforeInitialization(this)
            playerType = "sample-player-android"
            pubSdkVersion = "3.91.0"
            isDebugMode = false
        }
    }

    private fun handleAdsLoaded(event: AdsLoaderEvent) {
        // A loaded event must carry the user context of its request
        event.userContext as AdsRequestUserContext
    }

    private fun handleAdError(event: AdsRequestEvent) {
        // The cast throws ClassCastException if the user context is not the AdsRequestUserContext
        // that requestAds attaches.
        val adBreak = (event.userContext as AdsRequestUserContext).adBreak

        // Errors for breaks that already failed, or that were cleared by clearScheduledItems or
        // release, are dropped, so the listener hears each scheduled failure at most once.
        if (!scheduledItems.contains(adBreak)) {
            return
        }

        scheduledItems = scheduledItems - adBreak

        // No tag type is known for a failed request here, so the manifest handed to the listener
        // uses AdTagType.Unknown.
        val adManifest = AdManifest(adBreak, AdTagType.Unknown)

        adEventListener?.onAdError(
            adBreak,
            event.error.errorCode.toFailureCode(),
            event.error.message,
            adManifest,
        )
    }

    override fun requestAds(scheduledAdItem: AdBreak2) {
        scheduledAdItem.status = AdBreakStatus.LOADING
        val adBreakUserContext = AdsRequestUserContext(scheduledAdItem)

        val request = SdkFactory.getInstance().createAdsRequest().apply {
            // The tag and the timeout both come from the source at the break's current index. An
            // index outside sources throws after the status is set but before the break is
            // scheduled or any event is emitted.
            adTagUrl = scheduledAdItem.adItem.sources[scheduledAdItem.index].tag
            userContext = adBreakUserContext
            vastLoadTimeout = scheduledAdItem.adItem.sources[scheduledAdItem.index]
                .vastLoadTimeout
                .toInternalValue()
                .toFloat()
        }

        // Notify about manifest load
        ImaAdsHelper.emitAdManifestLoad(scheduledAdItem, eventEmitter)

        val adsLoader = imaAdLoaderProvider.getOrCreateImaAdsLoader(
            scheduledAdItem,
            adPlayer,
            sdkSettings,
        )
        // The break is registered before the loader call, so an error raised for this request
        // finds it in scheduledItems.
        scheduledItems = scheduledItems + scheduledAdItem
        scheduledAdItem.setAdContainerAttached(adContainer != null)

        adsLoader.requestAds(request)
        ImaAdsHelper.logger.log("request ad: ${request.adTagUrl} $scheduledAdItem")
    }

    override fun setAdContainer(adContainer: ViewGroup?) {
        this.adContainer = adContainer
    }

    override fun clearScheduledItems() {
        scheduledItems = emptyList()
    }

    override fun setAdEventListener(adEventListener: AdEventListener?) {
        this.adEventListener = adEventListener
    }

    private fun notifyAdsManagerAvailable(adsManager: AdsManager) {
        // If no adsManagerAvailableCallback is registered nothing happens
        adConfig.callbacks.adsManagerAvailableCallback?.onAdsManagerAvailable(adsManager)
    }

    override fun release() {
        scope.cancel()
        clearScheduledItems()
        setAdContainer(null)
    }
}

/*
 * Builds and tracks IMA AdsLoader instances, each wrapped around a display container, and forwards
 * their loaded and error callbacks into two shared flows. When no container view is attached,
 * loaders are built from the context alone for audio; otherwise they render into one FrameLayout
 * that attachToContainer moves between parents. With the reuse tweak on, one loader of each kind
 * is kept and shared; otherwise a new loader is made per AdBreak and kept until releaseAdsManager.
 */
package com.bitmovin.player.core.ima

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.advertising.AdBreak
import com.bitmovin.player.core.advertising.AdConfig
import com.bitmovin.player.core.event.EventEmitter
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("LongParameterList")
internal class DefaultImaAdsComponentsProvider(
    private val context: Context,
    private val eventEmitter: EventEmitter,
    private val adConfig: AdConfig,
    private val imaSdkDependencyCreator: ImaComponentsFactory,
    playerConfig: PlayerConfig,
) : ImaAdsComponentsProvider {

    private var videoAdsManager: AdsLoader? = null
    private var audioAdsManager: AdsLoader? = null
    /**
     * Read once at construction, so later changes to the config do not switch modes.
     */
    private val reuseAdsLoaderAcrossImaAds = playerConfig.tweaksConfig.reuseAdsLoaderAcrossImaAds
    /**
     * Filled only when reuse is off, so that each AdBreak's own loader can be found and released
     * later.
     */
    private val adsManagersByItem: MutableMap<AdBreak, AdsLoader> = mutableMapOf()
    private var adContainer: ViewGroup? = null
    /**
     * One layout for the whole lifetime, so loaders built for video keep rendering into it when it
     * is moved to another container.
     */
    private val adContainerLayout = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
    }

    /**
     * The unlimited extra buffer lets tryEmit in the SDK callback succeed without suspending, even
     * when collectors are slow.
     */
    private val _adsManagerLoadedFlow = MutableSharedFlow<AdsManagerLoadedEvent>(
        extraBufferCapacity = Int.MAX_VALUE,
    )
    override val adsManagerLoadedFlow = _adsManagerLoadedFlow
    /**
     * Lazy so that the same listener instance is added to every loader and can be removed again in
     * dispose.
     */
    private val adsLoadedListener: AdsLoadedListener by lazy {
        AdsLoadedListener { adsManagerLoadedEvent -> adsManagerLoadedFlow.tryEmit(adsManagerLoadedEvent) }
    }

    private val _adErrorFlow = MutableSharedFlow<AdErrorEvent>(
        extraBufferCapacity = Int.MAX_VALUE,
    )
    override val adErrorFlow = _adErrorFlow
    private val adErrorListener: AdErrorListener by lazy {
        AdErrorListener { adErrorEvent -> adErrorFlow.tryEmit(adErrorEvent) }
    }

    override fun getOrCreateAdsManager(
        adItem: AdBreak,
        adPlayer: VideoAdPlayer,
        imaSdkSettings: ImaSdkSettings,
    ): AdsLoader {
        // Without an attached container only audio ads can be shown
        return if (adContainer == null) {
            // The shared audio loader is created on the first call and returned afterwards; adItem
            // is ignored on this path.
            if (reuseAdsLoaderAcrossImaAds) {
                audioAdsManager ?: createAdsManager(adPlayer, imaSdkSettings).also {
                    audioAdsManager = it
                }
            } else {
                // A fresh loader for each call; storing it under adItem replaces any earlier entry
                // for that break.
                createAdsManager(adPlayer, imaSdkSettings).also {
                    adsManagersByItem[adItem] = it
                }
            }
        } else {
            if (reuseAdsLoaderAcrossImaAds) {
                videoAdsManager ?: createAdsManager(adPlayer, imaSdkSettings, adContainerLayout).also {
                    videoAdsManager = it
                }
            } else {
                createAdsManager(adPlayer, imaSdkSettings, adContainerLayout).also {
                    adsManagersByItem[adItem] = it
                }
            }
        }
    }

    override fun releaseAdsManager(scheduledAdItem: AdBreak) {
        // Only per-item loaders are tracked in the map, so this does nothing for the shared
        // loaders.
        adsManagersByItem.remove(scheduledAdItem)?.release()
    }

    private fun createAdsManager(
        adPlayer: VideoAdPlayer,
        imaSdkSettings: ImaSdkSettings,
        adContainerForVerticalAds: ViewGroup? = null,
    ): AdsLoader {
        eventEmitter.emit(
            PlayerEvent.Info(
                if (adContainerForVerticalAds == null) {
                    "Prepare new IMA ads loader for audio ads"
                } else {
                    "Prepare new IMA ads loader for video ads"
                },
            ),
        )

        val adsLoader = createAdsLoader(adPlayer, adContainerForVerticalAds)
        // Each new loader gets the same two listeners, so all loaders feed the same two flows.
        val adsManager: AdsLoader = imaSdkDependencyCreator.createImaSdk(context, imaSdkSettings, adsLoader)

        adsManager.addAdErrorListener(adErrorListener)
        adsManager.addAdsLoadedListener(adsLoadedListener)

        return adsManager
    }

    private fun createAdsLoader(adPlayer: VideoAdPlayer, adContainerForVerticalAds: ViewGroup?): AdDisplayContainer {
        val container = if (adContainerForVerticalAds == null) {
            imaSdkDependencyCreator.createAdDisplayContainerForContext(context, adPlayer)
        } else {
            imaSdkDependencyCreator.createAdDisplayContainer(adContainerForVerticalAds, adPlayer)
        }

        // Companion slots are set only when companion elements are configured.
        adConfig.companionElements?.let { companionViews ->
            val companions = companionViews.toCompanions(imaSdkDependencyCreator)
            container.setCompanionSlots(companions)
        }

        return container
    }

    override fun attachToContainer(viewGroup: ViewGroup?) {
        // A view may have only one parent, so the layout is removed from the old container before
        // being added to a new one; passing null just detaches it.
        adContainer?.removeView(adContainerLayout)

        adContainer = viewGroup

        adContainer?.addView(adContainerLayout)
    }

    override fun dispose() {
        // Listeners are removed before release; loaders held in adsManagersByItem are not touched
        // here.
        videoAdsManager?.apply {
            removeAdErrorListener(adErrorListener)
            removeAdsLoadedListener(adsLoadedListener)
            release()
        }
        videoAdsManager = null

        audioAdsManager?.apply {
            removeAdErrorListener(adErrorListener)
            removeAdsLoadedListener(adsLoadedListener)
            release()
        }
        audioAdsManager = null

        attachToContainer(null)
    }
}

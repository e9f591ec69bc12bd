/*
 * Creates and wires the IMA advertising components from injected collaborators, delegating
 * construction to imaDependencyCreator. Each AdBreak it creates is registered with the break
 * translator and watched, so that once destroyed it is dropped from the components provider and
 * the loader provider. createAdsManager assembles an ad player, a shared event sender and an event
 * bridge, while createAdsLoader assembles an ads player and an ads controller. dispose releases
 * four of the shared providers.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.adapter.VideoAdPlayer
import com.bitmovin.player.core.advertising.AdBreak
import com.bitmovin.player.core.advertising.AdBreakStatus
import com.bitmovin.player.core.advertising.AdBreakType
import com.bitmovin.player.core.advertising.AdConfig
import com.bitmovin.player.core.advertising.AdViewGroupHolder
import com.bitmovin.player.core.error.PlaybackService
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.live.ThreadScheduler
import com.bitmovin.player.core.state.PlaybackScope

internal class ImaAdsComponentsFactory(
    private val imaDependencyCreator: ImaComponentsFactory,
    private val scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val eventEmitter: EventEmitter,
    private val playerConfig: PlayerConfig,
    private val adConfig: AdConfig,
    private val timeService: ThreadScheduler,
    private val playbackService: PlaybackService,
    private val adViewGroupHolder: AdViewGroupHolder,
    private val imaAdEventRelayProvider: ImaAdEventRelayProvider,
    private val imaAdBreakTranslator: ImaAdBreakTranslator,
    private val imaAdsComponentsProvider: ImaAdsComponentsProvider,
    private val imaMainContentObserver: PlaybackAdsObserver,
    private val imaAdLoaderProvider: HttpClient,
) : AdComponentsFactory {

    override fun createAdBreak(adItem: AdItem): AdBreak {
        // Each call creates a new Ima-typed break, and the listener routes its status changes to
        // onAdBreakStatusChanged.
        return AdBreak(adItem, AdBreakType.Ima).also {
            imaAdBreakTranslator.addAdBreak(it)
            it.setStatusListener { adBreak, status -> onAdBreakStatusChanged(adBreak, status) }
        }
    }

    override fun createAdsManager(videoAdPlayer: VideoAdPlayer): ImaAdController {
        // One sender is created per manager and handed to both the ad player and the bridge, so
        // both emit through it.
        val imaAdEventSender = imaDependencyCreator.createAdEventSender(eventEmitter, timeService)
        val imaPlayer = imaDependencyCreator.createImaAdPlayer(
            videoAdPlayer,
            store,
            scopeProvider,
            eventEmitter,
            playerConfig,
            adConfig,
            timeService,
            playbackService,
            imaAdEventSender,
            imaAdEventRelayProvider,
            imaAdsComponentsProvider,
        )
        // The bridge needs the finished ad player, so it is built afterwards. It is then
        // registered both as the player's ads listener and as a callback on videoAdPlayer,
        // receiving events from both sides.
        val listener = imaDependencyCreator.createImaAdEventBridge(imaPlayer, videoAdPlayer, imaAdEventSender)
        imaPlayer.setAdsListener(listener)
        videoAdPlayer.addCallback(listener)

        return imaPlayer
    }

    override fun createAdsLoader(videoAdPlayer: VideoAdPlayer): ImaAdsController {
        // A new ads player is built on every call, pairing videoAdPlayer with the main content
        // observer. The dependency creator also serves as the ads loader factory.
        val adsPlayer = imaDependencyCreator.createAdPlayer(videoAdPlayer, imaMainContentObserver)
        return imaDependencyCreator.createAdsController(
            store = store,
            eventEmitter = eventEmitter,
            adConfig = adConfig,
            timeService = timeService,
            adPlayer = adsPlayer,
            adsLoaderFactory = imaDependencyCreator,
            adViewGroup = adViewGroupHolder.adViewGroup,
            imaAdEventRelayProvider = imaAdEventRelayProvider,
            componentsProvider = imaAdsComponentsProvider,
            scopeProvider = scopeProvider,
            imaAdLoaderProvider = imaAdLoaderProvider,
        )
    }

    /**
     * Disposal of all managed resources.
     */
    override fun dispose() {
        imaAdEventRelayProvider.dispose()
        imaAdBreakTranslator.dispose()
        imaAdsComponentsProvider.dispose()
        imaMainContentObserver.dispose()
    }

    private fun onAdBreakStatusChanged(adBreak: AdBreak, status: AdBreakStatus) {
        // Only DESTROYED triggers cleanup; all other statuses are ignored.
        if (status == AdBreakStatus.DESTROYED) {
            imaAdsComponentsProvider.removeAdBreak(adBreak)
            imaAdLoaderProvider.disposeAdBreak(adBreak)
        }
    }
}

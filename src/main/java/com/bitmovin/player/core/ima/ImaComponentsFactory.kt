package com.bitmovin.player.core.ima

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.ViewGroup
import android.webkit.WebView
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.adapter.VideoAdPlayer
import com.bitmovin.player.core.adapter.ImaVideoAdPlayer
import com.bitmovin.player.core.ads.AdConfig2
import com.bitmovin.player.core.error.PlaybackService
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.time.TimeService
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Factory for creating IMA ad components
 * This factory is used to create various components needed for IMA integration
 */
class ImaComponentsFactory() {
    
    /**
     * Creates a new ImaVideoAdPlayer instance
     */
    fun createAdPlayer(
        videoAdPlayer: VideoAdPlayer,
        imaMainContentObserver: PlaybackAdsObserver
    ): ImaVideoAdPlayer {
        return ImaVideoAdPlayer(videoAdPlayer, imaMainContentObserver)
    }
    
    /**
     * Creates a new AdStateTracker instance
     */
    fun createAdEventSender(
        eventEmitter: EventEmitter,
        timeService: TimeService
    ): AdStateTracker {
        return AdStateTracker(eventEmitter, timeService)
    }
    
    /**
     * Creates a new AdDisplayContainer instance
     */
    fun createAdDisplayContainer(
        container: ViewGroup,
        adPlayer: f6.d_2
    ): e6.b_2 {
        return ads.V_2(
            container,
            adPlayer
        )
    }
    
    /**
     * Creates a new ImaAdPlayer instance with all the required dependencies
     */
    fun createImaAdPlayer(
        videoAdPlayer: VideoAdPlayer,
        store: PlaybackScope,
        scopeProvider: ScopeProvider,
        eventEmitter: EventEmitter,
        playerConfig: PlayerConfig,
        adConfig: AdConfig2,
        timeService: TimeService,
        playbackService: PlaybackService,
        adEventSender: AdStateTracker,
        imaAdEventRelayProvider: ImaAdEventRelayProvider,
        imaAdsComponentsProvider: ImaAdsComponentsProvider
    ): ImaAdController {
        // Arguments pass by position and must stay in the order of the ImaAdController
        // constructor.
        return ImaAdController(
            videoAdPlayer,
            store,
            scopeProvider,
            eventEmitter,
            playerConfig,
            adConfig,
            timeService,
            playbackService,
            adEventSender,
            imaAdEventRelayProvider,
            imaAdsComponentsProvider
        )
    }
    
    /**
     * Creates the IMA SDK component and starts loading its web view
     */
    fun createImaSdk(
        context: Context,
        imaSdkSettings: e6.o_2,
        adDisplayContainer: e6.b_2
    ): e6.i_2 {
        // The same w7.e_2.p() call opens each method here that builds an SDK object.
        w7.e_2.p()
        // A cached pool creates threads on demand with no upper bound and reuses idle ones. It is
        // handed to the loader and never shut down in this method.
        val executorService: ExecutorService = Executors.newCachedThreadPool()
        val sdkUri: Uri = h6.m0_2.a
        val adsLoader = h6.d0_2(context, sdkUri, imaSdkSettings, adDisplayContainer, executorService)
        val sdkBridge = adsLoader.b
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the stored start
        // time stays valid for measuring intervals.
        sdkBridge.n = SystemClock.elapsedRealtime()
        (sdkBridge.h.b as WebView).loadUrl(sdkBridge.g)
        val readyTask = sdkBridge.l_2.a
        val onReady = D.y_2(adsLoader, 1)
        val listener = b7.k(adsLoader.m, onReady)
        // The listener is attached to readyTask.b before readyTask.p() runs.
        readyTask.b.r(listener)
        readyTask.p()
        // loadUrl returns before the page has loaded, so the loader is handed back before the web
        // view is ready. Readiness arrives through the listener registered above.
        return adsLoader
    }
    
    /**
     * Creates a new AdsRequest instance
     */
    fun createAdsRequest(): e6.n_2 {
        w7.e_2.p()
        val adsRequest = h6.k0_2()
        ArrayList<Any>(1)
        return adsRequest
    }
    
    /**
     * Creates a new AdsRequestSettings instance
     */
    fun createAdsRequestSettings(): e6.l {
        w7.e_2.p()
        val settings = g6.k()
        
        // Configure default settings
        settings.a = null
        settings.c = false
        settings.d = -1
        
        return settings
    }
    
    /**
     * Creates a new IMA ads controller instance
     */
    fun createAdsController(
        store: PlaybackScope,
        eventEmitter: EventEmitter,
        adConfig: AdConfig2,
        timeService: TimeService,
        adPlayer: ImaVideoAdPlayer,
        imaDependencyCreator: ImaComponentsFactory,
        adContainer: ViewGroup?,
        adEventRelayProvider: ImaAdEventRelayProvider,
        imaAdsComponentsProvider: ImaAdsComponentsProvider,
        scopeProvider: ScopeProvider,
        imaAdLoaderProvider: HttpClient
    ): ImaAdsController {
        // Create and return a new ImaAdsController with all required parameters
        return ImaAdsController(
            store,
            eventEmitter,
            adConfig,
            timeService,
            adPlayer,
            imaDependencyCreator,
            adContainer,
            adEventRelayProvider,
            imaAdsComponentsProvider,
            imaAdLoaderProvider,
            scopeProvider
        )
    }
    
    /**
     * Helper method to create an AdDisplayContainer with context
     */
    fun createAdDisplayContainerForContext(
        context: Context,
        adPlayer: f6.d_2
    ): e6.b_2 {
        // Unlike createAdDisplayContainer, the container view is built here from the context by
        // h6.h0_2 rather than being passed in.
        return ads.V_2(
            h6.h0_2(context),
            adPlayer
        )
    }
    
    /**
     * Creates a new instance of ImaAdsListener for the given parameters
     */
    fun createImaAdEventBridge(
        imaAdPlayer: ImaAdController,
        videoAdPlayer: VideoAdPlayer,
        adEventSender: AdStateTracker
    ): ImaAdsListener {
        return ImaAdsListener(imaAdPlayer, videoAdPlayer, adEventSender)
    }
}

/*
 * Runs scheduled ad breaks one at a time through a queue, waits for or loads each one, and reports
 * the per-item IMA event and error streams through the ad state tracker and the event emitter.
 * Scheduler callbacks and item-ready notifications add items to the queue. processAdQueue then
 * polls the next item into currentAdItem, starts its collectors and, depending on its status,
 * either checks the shouldPlayAdBreak callback or waits on a status listener. While an item is
 * pending or playing, an AdPlayingAction(true) holds back content. Finishing or dropping the
 * current item clears currentAdItem and re-runs the queue, and the hold is released once isAd
 * reports nothing left. Cast connection changes and the Play and PlaybackFinished events feed the
 * same queue logic, and release cancels the shared scope and marks the current and queued items
 * destroyed.
 */
package com.bitmovin.player.core.ima

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.adbreak.InternalAdBreak
import com.bitmovin.player.core.adapter.VideoAdPlayer
import com.bitmovin.player.core.duration.ContentDurationReplacer
import com.bitmovin.player.core.error.PlaybackService
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.live.ThreadScheduler
import com.bitmovin.player.core.scheduling.AdBreak2
import com.bitmovin.player.core.scheduling.AdBreakStatus
import com.bitmovin.player.core.scheduling.AdBreakStatusListener
import com.bitmovin.player.core.scheduling.AdBreakStatusUtils
import com.bitmovin.player.core.scheduling.AdConfig2
import com.bitmovin.player.core.scheduling.AdItemEventHandler
import com.bitmovin.player.core.scheduling.AdPlayback
import com.bitmovin.player.core.scheduling.PlayerModules
import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.session.PlaybackStateUtils
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.store.PlaybackStateDispatcher
import com.bitmovin.player.core.store.StoreAction.AdPlayingAction
import com.google.ads.interactivemedia.v3.api.AdError
import ads.AdEventType
import ads.ImaAd
import ads.ImaAdErrorEvent
import ads.ImaAdEvent
import ads.ImaAdInstance
import adsinternal.ImaAdLoadErrorEvent
import imaerror.AdErrorMap
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

/**
 * Acts both as a player module and as the ad playback surface; the queue is the only concurrent
 * collection, and every other piece of state is a plain field.
 */
internal class ImaAdController constructor(
    private val adPlayer: VideoAdPlayer,
    private val store: PlaybackScope,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter2,
    private val playerConfig: PlayerConfig,
    private val adConfig: AdConfig2,
    private val timeService: ThreadScheduler,
    private val playbackService: PlaybackService,
    private val eventSender: AdStateTracker,
    private val adEventRelayProvider: ImaAdEventRelayProvider,
    private val adsComponentsProvider: ImaAdsComponentsProvider,
) : PlayerModules, AdPlayback {

    /**
     * Optional; until setCallback is called, notifyAdItemReady skips the callback but still posts
     * the start runnable.
     */
    private var callback: ImaAdCallback? = null
    /**
     * The item being loaded or played; while it is non-null, processAdQueue starts nothing else.
     */
    private var currentAdItem: AdBreak2? = null
    /**
     * Read once at construction and evaluated per ad break in handleAdResult.
     */
    private val shouldPlayAdBreakCallback = playerConfig.advertisingConfig.shouldPlayAdBreak

    /**
     * Hosts the cast observer and every per-item collector, so cancelling it in release stops all
     * of them together.
     */
    private val scope = scopeProvider.createMainScope("ImaPlayer")
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A single instance, so that disposeAdItem can remove exactly the handler that startAdItemJobs
     * added.
     */
    private val adItemEventHandler = AdItemEventHandler { adItem, isReady -> onAdItemReady(adItem, isReady) }
    /**
     * FIFO with no deduplication, so an item enqueued by onScheduledAdItemChanged and again by
     * onAdItemReady is polled twice.
     */
    private val adQueue = LinkedBlockingQueue<AdBreak2>()
    /**
     * Counts towards isAd; it is cleared when an item reports ready or IMA requests content
     * resume.
     */
    private var adBreakPending = false
    /**
     * Keyed by item; disposeAdItem cancels the jobs but keeps the entry, so startAdItemJobs never
     * starts collectors for that item again.
     */
    private val adItemJobs = mutableMapOf<AdBreak2, AdItemJobs>()

    // Set when an ad break started, so that its end is reported once the current ad is finished
    private var pendingResume = false

    // Should only be changed when resume after Ad should be prevented
    private var resumeAllowed = true

    /**
     * Set by PlaybackFinished and cleared by Play; while it is set, releasePlaybackLock leaves the
     * ad-playing flag untouched.
     */
    private var playbackFinished = false

    private var adPlaybackPaused = false

    /**
     * Checked inside the collectors so that events already in flight when release runs are
     * dropped.
     */
    private var released = false

    /**
     * Listeners are registered at construction, and every Connected or Connecting cast state
     * emitted by the flow tries to discard the current ad.
     */
    init {
        registerPlayListeners()
        scope.launch {
            store.castState().connectionState()
                .asFlow()
                .collect {
                    when (it) {
                        ConnectionState.Connected, ConnectionState.Connecting -> discardAdOnCast()
                        else -> {}
                    }
                }
        }
    }

    fun setCallback(callback: ImaAdCallback) {
        this.callback = callback
    }

    /**
     * Public entry into the same finishing path that COMPLETED and CONTENT_RESUME_REQUESTED use.
     */
    fun endCurrentAd() {
        finishCurrentAd()
    }

    override fun onAdViewGroupChanged(adContainer: ViewGroup) {
        val currentAdItem = currentAdItem ?: return

        // A current item that is bound to a different container is dropped and reported as a
        // warning; with no current item, nothing happens.
        if (!currentAdItem.isAttachedTo(adContainer)) {
            discardCurrentAd()

            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.AdDiscarded,
                    message = "Discarding current ad because the ad view group changed since the ad was loaded.",
                ),
            )
        }
    }

    override fun onScheduledAdItemChanged(scheduledAdItem: AdBreak2) {
        // Items that are already terminal are ignored entirely.
        if (AdBreakStatusUtils.isTerminal(scheduledAdItem.status)) return

        // Already-loaded items get their collectors at once, so events emitted before the item is
        // polled are not lost.
        if (scheduledAdItem.status == AdBreakStatus.LOADED) {
            startAdItemJobs(scheduledAdItem)
        }

        enqueueAdItem(scheduledAdItem)
        processAdQueue()
    }

    /**
     * True while an item is pending, current or still queued; it decides whether the playback lock
     * is released.
     */
    override fun isAd(): Boolean = adBreakPending || currentAdItem != null || adQueue.isNotEmpty()

    override fun pause() {
        if (resolveAdItem(currentAdItem) != null) {
            throw NullPointerException()
        }
    }

    override fun play() {
        if (resolveAdItem(currentAdItem) != null) {
            throw NullPointerException()
        }
    }

    override fun skip() {
        val currentAdItem = currentAdItem ?: return
        if (resolveAdItem(currentAdItem) != null) {
            throw NullPointerException()
        }
    }

    /**
     * released is set first so that the collectors stop acting before the scope is cancelled; then
     * the current item and every queued item are marked DESTROYED.
     */
    override fun release() {
        released = true

        removePlayListeners()
        scope.cancel()

        currentAdItem?.setStatus(AdBreakStatus.DESTROYED)

        destroyQueuedItems()
    }

    /**
     * Reads the connection state value synchronously instead of collecting the flow.
     */
    private fun isCasting(): Boolean = PlaybackStateUtils.isCastConnected(store.castState().connectionState().value)

    /**
     * Marks ads as playing in the store, then recomputes the playback state through the
     * dispatcher.
     */
    private fun acquirePlaybackLock() {
        store.dispatch(AdPlayingAction(true))
        PlaybackStateDispatcher.dispatch(store, eventEmitter, false)
    }

    private fun releasePlaybackLock() {
        // After PlaybackFinished the ad-playing flag stays set until a Play event clears
        // playbackFinished.
        if (playbackFinished) return
        store.dispatch(AdPlayingAction(false))
        PlaybackStateDispatcher.dispatch(store, eventEmitter)
    }

    private fun registerPlayListeners() {
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
    }

    private fun removePlayListeners() {
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
    }

    /**
     * A null item yields null without asking the provider.
     */
    private fun resolveAdItem(adItem: AdBreak2?): ImaAdInstance? {
        adItem ?: return null
        return adsComponentsProvider.getImaAd(adItem)
    }

    private fun updateCurrentAdBreak() {
        // Reports the current item's ad break, which may be null.
        eventSender.emitAdBreakStarted(currentAdItem?.adBreak)
    }

    private fun discardCurrentAd() {
        val currentAdItem = currentAdItem ?: return
        val imaAd = resolveAdItem(currentAdItem) ?: return

        if (BlockingAdpodDictionary.blocksPlayback(imaAd)) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    private fun discardAdOnCast() {
        // Only discard if there is an IMA ad for the current item
        resolveAdItem(currentAdItem) ?: return

        resumeAllowed = false

        discardCurrentAd()

        eventEmitter.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.AdDiscarded,
                message = "Discarding current ad because a cast session is started. Ad playback is not supported during casting.",
            ),
        )
    }

    private fun notifyAdItemReady(adItem: AdBreak2) {
        // Without an IMA ad for the item, neither the callback nor the start runnable runs.
        val imaAd = resolveAdItem(adItem) ?: return

        callback?.onAdItemReady(adItem)
        // AdStartRunnable is handed to ThreadingUtil with the main-looper handler.
        ThreadingUtil.runOnMainThread(handler, AdStartRunnable(imaAd))
    }

    private fun notifyAdItemLoaded(adItem: AdBreak2) {
        notifyAdItemReady(adItem)
    }

    private fun finishAdItem(adItem: AdBreak2) {
        // A playable item is marked and announced as ready; otherwise the item is dropped and the
        // queue moves on.
        if (adItem.isPlayable()) {
            adItem.markPlayable()
            notifyAdItemReady(adItem)

            return
        }

        val currentTime = store.playbackState.time().value.toDouble()
        val duration = timeService.duration
        val imaAd = resolveAdItem(adItem)

        currentAdItem = null

        processAdQueue()
    }

    /**
     * The queue is unbounded, so add returns true and the result is ignored.
     */
    private fun enqueueAdItem(adItem: AdBreak2) = adQueue.add(adItem)

    private fun toggleAdPlaybackPaused(adItem: AdBreak2) {
        val imaAd = resolveAdItem(adItem)
        if (adPlaybackPaused) {
            if (imaAd != null) {
                throw NullPointerException()
            }
        } else if (imaAd != null) {
            throw NullPointerException()
        }
        adPlaybackPaused = !adPlaybackPaused
    }

    private fun disposeAdItem(adItem: AdBreak2) {
        // Unregisters the ready handler and cancels both collectors for this item.
        adItem.removeEventHandler(adItemEventHandler)
        adItemJobs[adItem]?.jobs?.forEach { it.cancel() }
    }

    /**
     * Arms finishCurrentAd to emit AdBreakFinished exactly once; STARTED calls it.
     */
    fun setPendingResume() {
        pendingResume = true
    }

    private fun startAdItemJobs(adItem: AdBreak2) {
        // Idempotent per item, which keeps events from being collected twice.
        if (adItemJobs.containsKey(adItem)) return

        val relay = adEventRelayProvider.getRelay(adItem.adItem)

        // One collector forwards ad events and a second forwards load errors, both from the same
        // relay looked up by the item's ad item.
        val eventsJob = scope.launch {
            relay.events().collect { event ->
                if (!released) this@ImaAdController.handleAdItemEvent(adItem, event)
            }
        }

        val loadErrorsJob = scope.launch {
            relay.errors().collect { error ->
                if (!released) reportAdLoadError(adItem, error)
            }
        }

        adItemJobs[adItem] = AdItemJobs(listOf(eventsJob, loadErrorsJob))
        // The handler is added last, so ready notifications arrive only after both collectors
        // exist.
        adItem.addEventHandler(adItemEventHandler)
    }

    /**
     * A ready item is enqueued again and the queue is processed; not-ready notifications are
     * ignored.
     */
    private fun onAdItemReady(adItem: AdBreak2, isReady: Boolean) {
        if (!isReady) return

        adBreakPending = false
        enqueueAdItem(adItem)
        processAdQueue()
    }

    private fun reportAdLoadError(adItem: AdBreak2, event: ImaAdErrorEvent) {
        // Every error from the relay is taken to be an ImaAdLoadErrorEvent; any other subtype
        // makes this cast throw ClassCastException.
        val error = (event as ImaAdLoadErrorEvent).error

        eventSender.emitAdError(
            event = createAdErrorEvent(adItem.adItem, error, adItem.adBreak),
        )
    }

    /**
     * Ignored while casting; otherwise it clears playbackFinished so the lock can be released
     * again, then retries the queue.
     */
    private fun onPlay(event: PlayerEvent.Play) {
        if (isCasting()) return
        playbackFinished = false
        processAdQueue()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (isCasting()) return
        playbackFinished = true
        processAdQueue()
    }

    private fun handleAdWarning(event: ImaAdEvent) {
        // Does nothing without a current item; any message that handleAdEvent passes back is
        // emitted as a general advertising warning.
        handleAdEvent(currentAdItem ?: return, event) { message ->
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.AdvertisingGeneral,
                    message = message,
                ),
            )
        }
    }

    /**
     * The content duration replacement runs before currentAdItem is cleared, because it needs the
     * item.
     */
    private fun finishCurrentAd() {
        currentAdItem?.let {
            ContentDurationReplacer.replaceDuration(it, store, timeService, playbackService) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }
        }

        // The ad break is captured before it is detached, so AdBreakFinished can still report it.
        val adBreak = currentAdItem?.adBreak
        currentAdItem?.setAdBreak(null)
        currentAdItem = null

        if (pendingResume) {
            pendingResume = false
            eventSender.emitAdBreakFinished(adBreak)
        }

        adPlayer.onAdFinished()

        // Normally the queue advances and the lock is released when nothing remains; after a cast
        // discard this happens once with no resume.
        if (resumeAllowed) {
            processAdQueue()
            if (!isAd()) {
                releasePlaybackLock()
            }
        } else {
            logger.info("Resume after ad was prevented.")
            resumeAllowed = true
        }
    }

    @SuppressWarnings("ComplexMethod", "NestedBlockDepth")
    private fun handleAdItemEvent(adItem: AdBreak2, event: ImaAdEvent) {
        when (event.type) {
            AdEventType.STARTED -> {
                updateCurrentAdBreak()
                setPendingResume()
            }

            AdEventType.COMPLETED -> finishCurrentAd()
            // Clears the pending flag before finishing, so isAd can return false and the lock can
            // be released.
            AdEventType.CONTENT_RESUME_REQUESTED -> {
                adBreakPending = false
                finishCurrentAd()
            }

            AdEventType.PAUSED -> adPlaybackPaused = true
            AdEventType.RESUMED -> adPlaybackPaused = false
            AdEventType.ALL_ADS_COMPLETED -> {
                adPlaybackPaused = true
                val ad: ImaAd = event.ad
                this.handleAdWarning(event)
                applyImaUiConfig(ad)
                throw NullPointerException()
            }

            // Clearing the ad means that a later CLICKED reports a null click-through URL.
            AdEventType.FINISHED -> {
                eventSender.emitAdFinished(this.currentAdItem)
                this.currentAdItem?.setAd(null)
            }

            AdEventType.SKIPPED -> {
                eventSender.emitAdSkipped(this.currentAdItem)
                this.currentAdItem?.setAd(null)
            }

            AdEventType.CLICKED -> {
                val currentAd = this.currentAdItem?.ad
                eventSender.emitAdClicked(currentAd?.clickThroughUrl)
            }

            AdEventType.FIRST_QUARTILE -> eventSender.emitAdQuartile(AdQuartile.FirstQuartile)
            AdEventType.MIDPOINT -> eventSender.emitAdQuartile(AdQuartile.MidPoint)
            AdEventType.THIRD_QUARTILE -> eventSender.emitAdQuartile(AdQuartile.ThirdQuartile)
            AdEventType.STARTING_LONG_COMPANION -> toggleAdPlaybackPaused(adItem)
            AdEventType.ENDING_LONG_COMPANION -> toggleAdPlaybackPaused(adItem)
            // The item is marked destroyed and its collectors and handler are removed.
            AdEventType.RELEASED -> {
                adItem.setStatus(AdBreakStatus.DESTROYED)
                disposeAdItem(adItem)
            }
            else -> {
                // Unhandled Ad Event on controller level
            }
        }
    }

    @SuppressWarnings("ReturnCount")
    private fun handleAdResult(adBreak: InternalAdBreak?, isResult: Boolean) {
        // If the callback returns false, the ad is not displayed and the current ad is discarded.
        val adConfigShouldPlay = if (adBreak != null) {
            shouldPlayAdBreakCallback.shouldPlayAdBreak(adBreak)
        } else true

        if (!adConfigShouldPlay) {
            discardCurrentAd()
            currentAdItem = null
            processAdQueue()
        } else {
            if (isResult && (
                    BlockingAdpodDictionary.blocksPlayback(this.resolveAdItem(this.currentAdItem)) ||
                        this.currentAdItem?.isPlayable() == true
                    )
            ) {
                acquirePlaybackLock()
            }

            processCurrentAd()
        }

        if (!isAd()) {
            releasePlaybackLock()
        }
    }

    /**
     * Checks the IMA UI settings against the ad and only emits warnings; nothing here changes the
     * ad.
     */
    private fun applyImaUiConfig(ad: ImaAd) {
        val imaConfig = adConfig.imaConfig

        // UI type
        val wantsIma = when (imaConfig.uiType) {
            ImaUiType.Disabled -> ad.isUiDisableable()
            ImaUiType.Ima -> true
        }

        // UI Elements
        val wantsElements = imaConfig.uiElements
            ?.map(UiElementMapper::toCoreElement)
            ?.toSet()
            ?.equals(ad.uiElements.toSet())
            ?: true

        if (!wantsIma) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.DisablingImaUiFailed,
                    message = "It is not possible to disable the IMA UI for the current Ad, but the player was configured to disabling it if possible.",
                ),
            )
        }

        if (!wantsElements) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.ApplyingImaUiElementPreferenceFailed,
                    message = "It is not possible to apply the preferred IMA UI elements.",
                ),
            )
        }
    }

    /**
     * Maps the IMA error code to the player error code and keeps the IMA message.
     */
    private fun createAdErrorEvent(adItem: AdItem, adError: AdError, adBreak: AdConfig?) = PlayerEvent.AdError(
        adItem,
        AdErrorMap.toErrorCode(adError.errorCode),
        adError.message,
        adBreak,
    )

    @SuppressWarnings("ReturnCount")
    private fun processAdQueue() {
        if (currentAdItem != null || adQueue.peek() == null) return

        val next = adQueue.poll() ?: return
        currentAdItem = next

        startAdItemJobs(next)

        val shouldDiscardAd = isCasting() && playerConfig.tweaksConfig.discardAdsWhileCasting

        if (shouldDiscardAd) {
            discardCurrentAd()
            currentAdItem = null

            processAdQueue()

            return
        }

        when (next.status) {
            AdBreakStatus.LOADED -> handleAdResult(next.adBreak, true)
            // Unloaded items wait on the status listener, and the lock holds content back
            // meanwhile.
            AdBreakStatus.NOT_LOADED, AdBreakStatus.LOADING -> {
                next.addStatusListener(adItemStatusListener)
                acquirePlaybackLock()
            }
            AdBreakStatus.ERROR, AdBreakStatus.DESTROYED -> {
                currentAdItem = null

                processAdQueue()
            }
            else -> {
                // No action for remaining states
            }
        }
    }

    /**
     * Queued items are marked destroyed but not disposed, so their handlers and any collectors
     * remain registered.
     */
    private fun destroyQueuedItems() {
        while (adQueue.peek() != null) {
            adQueue.poll()?.setStatus(AdBreakStatus.DESTROYED)
        }
    }

    /**
     * A blocking ad is announced as loaded and left current; anything else goes through
     * finishAdItem.
     */
    private fun processCurrentAd() {
        val currentAdItem = currentAdItem ?: return
        val imaAd = resolveAdItem(currentAdItem)

        // Blocking Ad handling
        val isAdBlocking = imaAd != null && BlockingAdpodDictionary.blocksPlayback(imaAd)
        if (isAdBlocking) {
            notifyAdItemLoaded(currentAdItem)

            return
        }

        finishAdItem(currentAdItem)
    }

    /**
     * Detaches itself once the status is LOADED or terminal. On a terminal status it clears
     * currentAdItem without checking that adItem is the current item, then advances the queue and
     * releases the lock when isAd reports nothing left.
     */
    private val adItemStatusListener = object : AdBreakStatusListener {
        override fun onStatusChanged(adItem: AdBreak2, status: AdBreakStatus) {
            when (status) {
                AdBreakStatus.LOADED -> {
                    adItem.removeStatusListener(this)

                    startAdItemJobs(adItem)
                    handleAdResult(adItem.adBreak, false)
                }

                else -> {
                    if (AdBreakStatusUtils.isTerminal(status)) {
                        adItem.removeStatusListener(this)
                        this@ImaAdController.currentAdItem = null
                        processAdQueue()

                        if (!isAd()) {
                            releasePlaybackLock()
                        }
                    }
                }
            }
        }
    }
}

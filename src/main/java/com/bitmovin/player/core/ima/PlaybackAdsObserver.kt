/*
 * Collects playback updates on a main scope from scopeProvider. When playback reaches Finished, it
 * calls onContentComplete on every registered ContentCompleteCallback. Adding or removing a
 * callback replaces the whole set, so duplicates are ignored and a notification walks the set held
 * at that moment. The notification is skipped while casting unless
 * tweaksConfig.discardAdsWhileCasting is set. dispose cancels the scope, which ends the
 * collection.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.ContentCompleteCallback
import com.bitmovin.player.core.playback.Playback
import com.bitmovin.player.core.session.PlaybackStateUtils
import com.bitmovin.player.core.store.PlaybackScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Observer for playback state updates related to ads.
 */
internal class PlaybackAdsObserver(
    val store: PlaybackScope,
    private val scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var callbacks: Set<ContentCompleteCallback> = setOf()

    fun addCallback(callback: ContentCompleteCallback) {
        callbacks = callbacks + callback
    }

    fun removeCallback(callback: ContentCompleteCallback) {
        callbacks = callbacks - callback
    }

    init {
        // Collection starts at construction, so it runs without any separate start call.
        scope.launch {
            store.playbackState.getPlayback().getUpdates().collect {
                processPlaybackUpdate(it)
            }
        }
    }

    private fun processPlaybackUpdate(update: Playback) {
        when (update) {
            Playback.Finished -> {
                notifyAdsDiscarded()
            }
            else -> {}
        }
    }

    private fun notifyAdsDiscarded() {
        // This is true when not casting, or when casting with discardAdsWhileCasting enabled.
        val canStartAds = !PlaybackStateUtils.isCasting(store.getSessionState().getConnectionState().value)
                || playerConfig.tweaksConfig.discardAdsWhileCasting

        if (!canStartAds) return

        callbacks.forEach {
            it.onContentComplete()
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}

package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.MediaPeriod

/**
 * A media period callback that captures the callbacks of a wrapped period and forwards them
 * to a configured target callback once it is set.
 */
internal class PendingCallbackMediaPeriod(
    private val mediaPeriod: MediaPeriod,
) : MediaPeriod.Callback {
    /**
     * These flags remember events that came before a callback was set, so they can be replayed to
     * it.
     */
    private var prepared = false
    private var continueLoadingRequested = false
    private var callback: MediaPeriod.Callback? = null
    private var callbackSet = false

    override fun onContinueLoadingRequested(
        source: MediaPeriod,
    ) {
        continueLoadingRequested = true
        if (callbackSet) {
            // Forwards the wrapped period as the source, not the period that reported the event.
            callback?.onContinueLoadingRequested(mediaPeriod)
        }
    }

    /**
     * Replays a missed onPrepared before a missed onContinueLoadingRequested. callbackSet becomes
     * true only after the replay, so later events are forwarded directly.
     */
    fun setCallback(
        callback: MediaPeriod.Callback,
    ) {
        this.callback = callback
        if (prepared) {
            this.callback?.onPrepared(mediaPeriod)
        }
        if (continueLoadingRequested) {
            this.callback?.onContinueLoadingRequested(mediaPeriod)
        }
        callbackSet = true
    }

    override fun onPrepared(
        source: MediaPeriod,
    ) {
        prepared = true
        if (callbackSet) {
            callback?.onPrepared(mediaPeriod)
        }
    }
}

/*
 * Wraps a MediaSource so each timeline it reports passes through timelineWrapper before it reaches
 * the MediaPeriodManager, the MediaSourceManager and the player's caller. Period creation and
 * release go to the MediaPeriodManager. prepareSource installs an internal caller that catches
 * timeline refreshes. That same caller is used to enable, disable and release the inner source, so
 * prepareSource must run first. Event listeners and refresh errors pass straight to the inner
 * source, and media item updates are refused.
 */
package com.bitmovin.player.core.loading

import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.Allocator

/**
 * Media source wrapper to allow access to the MS3 media periods.
 */
internal class TimelineWrappingMediaSource(
    private val mediaSource: MediaSource,
    private val periodManager: MediaPeriodManager,
    private val mediaSourceListener: MediaSourceManager,
    private val timelineWrapper: (Timeline) -> Timeline,
) : MediaSource {

    /**
     * This is set in prepareSource. Calling enable, disable or releaseSource before that throws,
     * because the property is lateinit.
     */
    private lateinit var internalCaller: MediaSourceCaller

    private fun onSourceInfoRefreshed(
        caller: MediaSourceCaller,
        unusedMediaSource: MediaSource,
        timeline: Timeline,
    ) {
        // The period manager and the MediaSourceManager get the wrapped timeline before the outer
        // caller is told about it.
        val wrappedTimeline = timelineWrapper(timeline)
        this.periodManager.setTimeline(wrappedTimeline)
        mediaSourceListener.loadWith(this, wrappedTimeline)
        caller.onSourceInfoRefreshed(this, wrappedTimeline)
    }

    override fun prepareSource(
        caller: MediaSourceCaller,
        mediaTransferListener: TransferListener?,
        playerId: PlayerId,
    ) {
        // The outer caller is captured, so each refresh is reported with this wrapper as the
        // source, not the inner one.
        internalCaller = MediaSourceCaller { source, timeline -> onSourceInfoRefreshed(caller, source, timeline) }
        mediaSource.prepareSource(internalCaller, mediaTransferListener, playerId)
        // load runs right after the inner prepare is started, before any timeline has arrived.
        // loadWith then follows on each refresh.
        mediaSourceListener.load(this)
    }

    /**
     * Always reports a single window, whatever the inner source holds.
     */
    override fun isSingleWindow(): Boolean {
        return true
    }

    override fun maybeThrowSourceInfoRefreshError() = mediaSource.maybeThrowSourceInfoRefreshError()

    override fun addEventListener(handler: Handler, eventListener: MediaSourceEventListener) =
        mediaSource.addEventListener(handler, eventListener)

    override fun removeEventListener(eventListener: MediaSourceEventListener) =
        mediaSource.removeEventListener(eventListener)

    override fun addDrmEventListener(handler: Handler, eventListener: DrmSessionEventListener) =
        mediaSource.addDrmEventListener(handler, eventListener)

    override fun removeDrmEventListener(eventListener: DrmSessionEventListener) =
        mediaSource.removeDrmEventListener(eventListener)

    /**
     * Returns null when the inner source has no initial timeline. Otherwise it is wrapped the same
     * way as refreshed timelines.
     */
    override fun getInitialTimeline() = mediaSource.initialTimeline?.let { timelineWrapper(it) }

    /**
     * The caller passed in is ignored. The inner source is released with the internal caller it
     * was prepared with.
     */
    override fun releaseSource(caller: MediaSourceCaller) {
        mediaSource.releaseSource(internalCaller)
        mediaSourceListener.unload(this)
    }

    override fun enable(caller: MediaSourceCaller) = mediaSource.enable(internalCaller)
    override fun disable(caller: MediaSourceCaller) = mediaSource.disable(internalCaller)

    override fun getMediaItem(): MediaItem = mediaSource.mediaItem

    override fun updateMediaItem(mediaItem: MediaItem) {
        // Media item updates are ignored.
    }

    /**
     * Returning false matches updateMediaItem doing nothing.
     */
    override fun canUpdateMediaItem(mediaItem: MediaItem) = false

    /**
     * The period manager creates and stores the period. The result is the holder it returns for
     * the same id.
     */
    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): ManagedMediaPeriod {
        this.periodManager::createPeriod.invoke(id, allocator, startPositionUs)
        return this.periodManager.getPeriodHolder(id)
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        this.periodManager.releasePeriod(mediaPeriod)
    }
}

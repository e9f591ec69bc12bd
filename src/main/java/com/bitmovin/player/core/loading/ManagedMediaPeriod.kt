/*
 * Wraps a MediaPeriod so it can be prepared before the player asks for it, and passes every other
 * MediaPeriod call to the wrapped period. initialize stores the allocator target and a start
 * position. startPreparation prepares the inner period with this object as its callback. When the
 * player later calls prepare, the position is either sought at once, held until onPrepared, or
 * used to start preparation. The player's callback goes to a PendingCallbackMediaPeriod, which
 * receives onPrepared and onContinueLoadingRequested. One reentrant lock guards the preparing and
 * prepared flags and the pending position on all these paths.
 */
package com.bitmovin.player.core.loading

import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import com.bitmovin.player.core.datasource.DelegatingAllocator
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class ManagedMediaPeriod(
    private val mediaPeriod: MediaPeriod,
    private val lateinitAllocator: DelegatingAllocator,
    val internalMediaPeriodId: MediaPeriodId,
    private val onInternallyPrepared: (MediaPeriod) -> Unit,
    private val onContinueLoadingRequestedCallback: () -> Unit,
    private val onTracksSelectedCallback: (Array<ExoTrackSelection?>) -> Unit,
) : MediaPeriod by mediaPeriod,
    MediaPeriod.Callback,
    WrappedMediaSource {

    /**
     * preparing is set once preparation starts and is never cleared. prepared is set only at the
     * end of onPrepared.
     */
    private var preparing = false
    private var prepared = false
    /**
     * This is the position to seek to after preparation. It is set by initialize, or by prepare
     * while preparation is in flight, and onPrepared clears it.
     */
    private var pendingPositionUs: Long? = null
    private var pendingMediaPeriodId: MediaPeriodId? = null
    private val lock = ReentrantLock()
    private val trackSelectionHelper = PendingCallbackMediaPeriod(this)

    fun initialize(mediaPeriodId: MediaPeriodId, allocator: Allocator, positionUs: Long) {
        this.pendingMediaPeriodId = mediaPeriodId
        this.lateinitAllocator.allocator = allocator
        this.pendingPositionUs = positionUs
    }

    /**
     * The lock is reentrant, so prepare can call this while it holds the lock. Any later call
     * returns without preparing the inner period again.
     */
    fun startPreparation(positionUs: Long = 0) = lock.withLock {
        if (preparing) return@withLock
        preparing = true
        getMediaSource().prepare(this, positionUs)
    }

    override fun onContinueLoadingRequested(source: MediaPeriod) {
        onContinueLoadingRequestedCallback()
        trackSelectionHelper.onContinueLoadingRequested(source)
    }

    /**
     * Because prepare takes the same lock, it runs either before this block, leaving a position
     * for it to seek, or after prepared is true, seeking directly. No position is lost between the
     * two.
     */
    override fun onPrepared(sourcePeriod: MediaPeriod) = lock.withLock {
        onInternallyPrepared(mediaPeriod)

        // Delegate to predetermined callback.
        trackSelectionHelper.onPrepared(sourcePeriod)

        // For example, initialize with 5_000_000 followed by preparation makes this seek to
        // 5_000_000 once and then clear the value.
        pendingPositionUs?.let { seekToUs(it) }
        pendingPositionUs = null
        prepared = true
    }

    /**
     * The three cases are: already prepared means seek now and leave nothing pending; still
     * preparing means store the position for onPrepared; otherwise start preparation at that
     * position, which also drops any position left by initialize.
     */
    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
        lock.withLock {
            pendingPositionUs = when {
                prepared -> {
                    seekToUs(positionUs)
                    null
                }

                preparing -> positionUs

                else -> {
                    startPreparation(positionUs)
                    null
                }
            }
        }
        // The callback is set outside the lock on every branch, including after a direct seek.
        trackSelectionHelper.setCallback(callback)
    }

    override fun selectTracks(
        selections: Array<ExoTrackSelection?>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<SampleStream?>,
        streamResetFlags: BooleanArray,
        positionUs: Long,
    ): Long {
        val discontinuity = mediaPeriod.selectTracks(
            selections,
            mayRetainStreamFlags,
            streams,
            streamResetFlags,
            positionUs,
        )
        // The callback runs after the inner period has applied the selections, and gets the same
        // array.
        onTracksSelectedCallback(selections)
        return discontinuity
    }

    /**
     * Returns an empty list whatever the selections are.
     */
    override fun getStreamKeys(trackSelections: List<ExoTrackSelection>): List<StreamKey> = Collections.emptyList()
    override fun getMediaSource() = mediaPeriod
    override fun getUnwrappedMediaSource(): MediaPeriod = WrappedMediaSource.Unwrapper.unwrap(this)
}

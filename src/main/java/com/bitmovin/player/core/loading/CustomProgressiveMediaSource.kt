/*
 * Extends the progressive media period so that each load error is first checked by ErrorClassifier
 * before the inherited retry handling runs. Every constructor argument goes unchanged to
 * ProgressiveMediaPeriod, so extraction, buffering and DRM wiring are inherited as they are.
 * Stream keys are reported as empty for any track selection.
 */
package com.bitmovin.player.core.loading

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import com.bitmovin.player.core.error.ErrorClassifier
import o2.h_2
import o2.l
import java.io.IOException

/**
 * Implements a media period for progressive streams with custom error classification.
 * See [ErrorClassifier] for details
 */
internal class CustomProgressiveMediaSource(
    uri: Uri,
    dataSource: DataSource,
    progressiveMediaExtractor: ProgressiveMediaExtractor,
    drmSessionManager: l,
    drmEventDispatcher: h_2,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher,
    listener: ProgressiveMediaPeriod.Listener,
    allocator: Allocator,
    customCacheKey: String?,
    continueLoadingCheckIntervalBytes: Int,
    startPositionUs: Long,
) : ProgressiveMediaPeriod(
    uri,
    dataSource,
    progressiveMediaExtractor,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
    listener,
    allocator,
    customCacheKey,
    continueLoadingCheckIntervalBytes,
    startPositionUs,
) {
    /**
     * Called for each failed load of the extracting loadable; the timing values and errorCount
     * reach the base implementation untouched in the retryable branch.
     */
    override fun onLoadError(
        loadable: ProgressiveMediaPeriod.ExtractingLoadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): Loader.LoadErrorAction {
        // Errors the classifier marks as non-retryable skip the base class's policy-driven
        // decision and return the fixed action Loader.l; every other IOException defers to super.
        return if (ErrorClassifier.isNonRetryable(error)) {
            Loader.l
        } else {
            super.onLoadError(
                loadable,
                elapsedRealtimeMs,
                loadDurationMs,
                error,
                errorCount,
            )
        }
    }

    /**
     * Returns an empty list whatever selections are passed, null included, so this period never
     * reports stream keys.
     */
    override fun getStreamKeys(trackSelections: List<ExoTrackSelection?>?): List<Nothing> {
        return emptyList()
    }
}

/*
 * Creates period holders for a media source and strips wrappers from periods before they are
 * released. A holder is made by asking the source for a period at start position zero with a new
 * DelegatingAllocator, then passing that period, the allocator, the id and the three callbacks to
 * createManagedMediaPeriod. Unwrapping returns the inner period for a WrappedMediaSource and the
 * argument itself otherwise.
 */
package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.datasource.DelegatingAllocator

internal object MediaPeriodFactory {

    fun createPeriodHolder(
        mediaSource: MediaSource,
        periodUid: Any,
        onPrepared: (MediaPeriod) -> Unit,
        onContinueLoadingRequested: () -> Unit,
        onTracksSelected: (Array<out ExoTrackSelection?>) -> Unit,
    ): ManagedMediaPeriod {
        return buildPeriodHolder(
            mediaSource = mediaSource,
            periodUid = periodUid,
            onPrepared = onPrepared,
            onContinueLoadingRequested = onContinueLoadingRequested,
            onTracksSelected = onTracksSelected,
        )
    }

    fun unwrap(mediaPeriod: MediaPeriod): MediaPeriod {
        return unwrapMediaPeriod(mediaPeriod)
    }

    private fun buildPeriodHolder(
        mediaSource: MediaSource,
        periodUid: Any,
        onPrepared: (MediaPeriod) -> Unit,
        onContinueLoadingRequested: () -> Unit,
        onTracksSelected: (Array<out ExoTrackSelection?>) -> Unit,
    ): ManagedMediaPeriod {
        // The id carries only the uid, and the period is created at start position 0 regardless of
        // any position the player asks for later.
        val mediaPeriodId = MediaSource.MediaPeriodId(periodUid)
        val allocator = DelegatingAllocator()
        val mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, 0)

        // The same allocator instance handed to the source goes to the holder as
        // lateinitAllocator, linking the period's allocations to whatever the holder later
        // assigns.
        return createManagedMediaPeriod(
            mediaPeriod = mediaPeriod,
            lateinitAllocator = allocator,
            internalMediaPeriodId = mediaPeriodId,
            onInternallyPrepared = onPrepared,
            onContinueLoadingRequested = onContinueLoadingRequested,
            onTracksSelectedCallback = onTracksSelected,
        )
    }

    private fun unwrapMediaPeriod(
        mediaPeriod: MediaPeriod,
    ): MediaPeriod {
        // Any other period type passes through unchanged, so unwrap can be called on every period
        // without a type check.
        return when (mediaPeriod) {
            is WrappedMediaSource -> mediaPeriod.getUnwrappedMediaSource()
            else -> mediaPeriod
        }
    }
}

/*
 * Builds a ManagedMediaPeriod by passing each argument on by name. Only the continue-loading
 * callback is renamed, to onContinueLoadingRequestedCallback.
 */
package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.datasource.DelegatingAllocator

/**
 * The returned period is not prepared yet. Preparation starts only when startPreparation or
 * prepare is called on it.
 */
internal fun createManagedMediaPeriod(
    mediaPeriod: MediaPeriod,
    lateinitAllocator: DelegatingAllocator,
    internalMediaPeriodId: MediaPeriodId,
    onInternallyPrepared: (MediaPeriod) -> Unit,
    onContinueLoadingRequested: () -> Unit,
    onTracksSelectedCallback: (Array<ExoTrackSelection?>) -> Unit,
) =
    ManagedMediaPeriod(
        mediaPeriod = mediaPeriod,
        lateinitAllocator = lateinitAllocator,
        internalMediaPeriodId = internalMediaPeriodId,
        onInternallyPrepared = onInternallyPrepared,
        onContinueLoadingRequestedCallback = onContinueLoadingRequested,
        onTracksSelectedCallback = onTracksSelectedCallback,
    )

package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.SequenceableLoader

/**
 * Creates a new track type composite loader.
 */
internal fun createTrackTypeLoader(
    loaders: List<SequenceableLoader>,
    loaderTrackTypes: List<List<Int>>,
) = TrackTypeCompositeLoader(loaders, loaderTrackTypes)

/**
 * Creates a new track type composite loader.
 */
internal fun createTrackTypeLoader(vararg loaders: SequenceableLoader) =
    TrackTypeCompositeLoader(*loaders)

/*
 * Creates TrackTypeCompositeLoaders, copying the adaptation config's rebuffering flag into each
 * one when it is created. It keeps the most recent loader so other code can read its
 * per-track-type buffer positions through getActiveLoader. Each of the three creation paths
 * replaces the kept loader.
 */
package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.SequenceableLoader
import com.bitmovin.player.core.error.ConfigService

internal class RebufferingLoaderFactory(
    private val configService: ConfigService,
) : CompositeSequenceableLoaderFactory {

    // The most recently created loader.
    private var factory: TrackTypeCompositeLoader? = null

    override fun create(
        loaders: List<SequenceableLoader>,
        loaderTrackTypes: List<List<Int>>,
    ): SequenceableLoader {
        return createTrackTypeLoader(loaders, loaderTrackTypes).apply {
            // The flag is read only at creation. Later config changes do not reach a loader that
            // already exists.
            rebufferingAllowed = configService.config.adaptationConfig.isRebufferingAllowed
        }.also { factory = it }
    }

    fun createCompositeSequenceableLoader(vararg loaders: SequenceableLoader): SequenceableLoader =
        createTrackTypeLoader(*loaders).apply {
            rebufferingAllowed = configService.config.adaptationConfig.isRebufferingAllowed
        }.also { factory = it }

    override fun empty(): SequenceableLoader = createTrackTypeLoader(
        loaders = emptyList(),
        loaderTrackTypes = emptyList(),
    ).apply {
        rebufferingAllowed = configService.config.adaptationConfig
            .isRebufferingAllowed
    }.also { factory = it }

    /**
     * Returns null until one of the creation methods has run.
     */
    fun getActiveLoader(): TrackTypeCompositeLoader? = factory
}

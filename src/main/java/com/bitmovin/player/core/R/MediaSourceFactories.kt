/*
 * Helpers that assemble media source factories from a DataSourceFactoryHolder, plus the HLS
 * extractor factory used by the HLS provider.
 */
package com.bitmovin.player.core.R

import com.bitmovin.player.core.P.CustomDashChunkSourceFactory
import com.bitmovin.player.core.P.UtcDashMediaSourceFactory
import com.bitmovin.player.core.S.SniffingHlsExtractorFactory
import com.bitmovin.player.core.U.CustomSsMediaSource
import com.bitmovin.player.core.U.DataSourceFactory

internal fun createFactoryWithFlag(useFiletypeExtractorFallback: Boolean): SniffingHlsExtractorFactory =
    SniffingHlsExtractorFactory(4, useFiletypeExtractorFallback)

internal fun createChunkMediaSourceFactory(
    factoryHolder: DataSourceFactoryHolder,
    chunkSourceFactory: CustomDashChunkSourceFactory,
): UtcDashMediaSourceFactory {
    // DASH manifests load through the holder's manifest source, while the given chunk source
    // factory handles segment requests.
    return UtcDashMediaSourceFactory(
        chunkSourceFactory = chunkSourceFactory,
        manifestDataSourceFactory = factoryHolder.getManifestDataSourceFactory(),
    )
}

internal fun createDataSourceFactory(
    factoryHolder: DataSourceFactoryHolder,
): CustomSsMediaSource.Factory {
    // Smooth Streaming segments use the holder's data source wrapped in DataSourceFactory, and
    // manifests use the manifest source directly.
    return CustomSsMediaSource.Factory(
        DataSourceFactory(factoryHolder.getDataDataSourceFactory()),
        factoryHolder.getManifestDataSourceFactory(),
    )
}

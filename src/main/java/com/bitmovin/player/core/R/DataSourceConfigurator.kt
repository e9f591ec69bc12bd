/*
 * Seeds a shared bandwidth meter from player config and, for offline sources or when a cache is
 * supplied, replaces every present factory in a DataSourceFactoryHolder with a k2.c_2 built around
 * that factory and the cache. Because configureDataSources mutates the holder in place, callers
 * read the wrapped factories back from the object they passed in. The other helpers map a source
 * type to its manifest request type and apply a cache-key function to an i_2.
 */
package com.bitmovin.player.core.R

import android.content.Context

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.datasource.BandwidthMeter
import com.bitmovin.player.core.download.StreamKeyResolver
import com.bitmovin.player.core.offline2.LicenseRequestFactory
import com.bitmovin.player.core.resource.ResourceCallbackMapper

import androidx.media3.datasource.i_2
import androidx.media3.datasource.e_2
import androidx.media3.datasource.o_2

/**
 * Configure custom bandwidth meter that will use default bandwidth setting
 * and maximum weight.
 *
 * @param bandwidthMeter to configure
 * @param playerConfig to read bandwidth configuration from.
 */
internal fun configureBandwidthMeter(bandwidthMeter: BandwidthMeter, playerConfig: PlayerConfig) {
    bandwidthMeter.apply {
        // An override is used only when it is non-null and not negative: null or -5 falls back to
        // 1,000,000, while 0 is kept as is.
        val bandwidthMeterDefaultSetting = playerConfig.adaptationConfig.initialBandwidthEstimateOverride.takeIf {
            it != null && it >= 0L
        } ?: (1000 * 1000).toLong()
        setBitrateEstimate(bandwidthMeterDefaultSetting)
        // Non-positive limits are ignored: 0 or -1 gives 2000, while 500 is used unchanged.
        val maxWeight = playerConfig.tweaksConfig.bandwidthEstimateWeightLimit.takeIf { it > 0 } ?: 2000
        setSlidingWindowMaxWeight(maxWeight)
    }
}

internal fun resolveCacheKey(keyFunction: (i_2) -> String, dataSpec: i_2): String =
    invokeCacheKeyFunction(keyFunction, dataSpec)

/**
 * Configure provided data source factories.
 *
 * @param dataSourceFactoryHolder holder of data source factories to configure.
 * @param sourceConfig to use to do other configuration.
 * @param exoPlayerCache cache to use or null if the cache should not be used.
 * @param context Necessary for creation of the offline cache.
 */
internal fun configureDataSources(
    dataSourceFactoryHolder: DataSourceFactoryHolder,
    sourceConfig: SourceConfig,
    exoPlayerCache: k2.a_2?,
    context: Context,
) {
    // Offline configs always get a cache built from their cache directory, while other configs are
    // wrapped only when exoPlayerCache is non-null; otherwise the holder keeps the factories it
    // was given.
    when (sourceConfig) {
        is OfflineSourceConfig -> {
            val offlineDataSourceFactory = LicenseRequestFactory.create(
                sourceConfig.cacheDirectory,
                context,
            )

            // isStreaming keeps its default of false here, so each wrapper also gets a sink
            // factory, and the config's resource identifier callback is passed on to set k.
            applyDataSourceFactories(
                holder = dataSourceFactoryHolder,
                cache = offlineDataSourceFactory,
                resourceCallback = sourceConfig.resourceIdentifierCallback,
            )
        }
        else -> {
            if (exoPlayerCache != null) {
                applyDataSourceFactories(
                    holder = dataSourceFactoryHolder,
                    cache = exoPlayerCache,
                    isStreaming = true,
                )
            }
        }
    }
}

internal fun getRequestTypeForSource(sourceConfig: SourceConfig): HttpRequestType =
    mapSourceTypeToRequestType(sourceConfig)

private fun mapSourceTypeToRequestType(sourceConfig: SourceConfig): HttpRequestType {
    return when (sourceConfig.type) {
        SourceType.Hls -> HttpRequestType.ManifestHlsMaster
        SourceType.Dash -> HttpRequestType.ManifestDash
        SourceType.Smooth -> HttpRequestType.ManifestSmooth
        else -> HttpRequestType.Unknown
    }
}

private fun applyDataSourceFactories(
    holder: DataSourceFactoryHolder,
    cache: k2.a_2,
    resourceCallback: ResourceIdentifierCallback? = null,
    isStreaming: Boolean = false,
) {
    holder.apply {
        manifestDataSourceFactory = createCacheDataSourceFactory(
            dataSourceFactory = manifestDataSourceFactory,
            cache = cache,
            resourceCallback = resourceCallback,
            isStreaming = isStreaming,
        )
        // A null variant factory stays null; only a present one is wrapped.
        variantDataSourceFactory = variantDataSourceFactory?.let {
            createCacheDataSourceFactory(
                dataSourceFactory = it,
                cache = cache,
                resourceCallback = resourceCallback,
                isStreaming = isStreaming,
            )
        }

        dataDataSourceFactory = createCacheDataSourceFactory(
            dataSourceFactory = dataDataSourceFactory,
            cache = cache,
            resourceCallback = resourceCallback,
            isStreaming = isStreaming,
        )
    }
}

/**
 * Every wrapper gets the cache in h, the wrapped factory in m and a new o_2 in i; the remaining
 * fields keep their defaults unless set below.
 */
private fun createCacheDataSourceFactory(
    dataSourceFactory: e_2,
    cache: k2.a_2,
    resourceCallback: ResourceIdentifierCallback?,
    isStreaming: Boolean,
): k2.c_2 = k2.c_2().apply {
    h = cache
    m = dataSourceFactory
    i = o_2()

    // Only non-streaming wrappers get an h0.b_2 in j, bound to the same cache, and l set to false;
    // streaming wrappers leave both at their defaults.
    if (!isStreaming) {
        val cacheDataSinkFactory = h0.b_2(15, false)
        cacheDataSinkFactory.i = cache
        j = cacheDataSinkFactory
        l = false
    }

    // Without a resource callback k is left untouched; with one, k becomes a StreamKeyResolver
    // built from the key function that ResourceCallbackMapper derives from it.
    resourceCallback?.let {
        val resourceCallbackKeyFunction = ResourceCallbackMapper.toKeyFunction(it)

        k = StreamKeyResolver(1, resourceCallbackKeyFunction)
    }
}

private fun invokeCacheKeyFunction(keyFunction: (i_2) -> String, dataSpec: i_2): String =
    keyFunction(dataSpec)

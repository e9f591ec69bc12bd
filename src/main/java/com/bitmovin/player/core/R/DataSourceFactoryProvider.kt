/*
 * Builds three data source factory chains for one source, all sharing a single network factory,
 * bandwidth meter and user agent. Each chain layers a NetworkConfigDataSourceFactory carrying a
 * request type, a CallbackDataSourceFactory with a download listener, and a
 * ContextDataSourceFactory. The manifest chain uses the source's manifest type, the data chain
 * uses Unknown, and an HLS-only variant chain uses ManifestHlsVariant. The finished holder then
 * goes through configureDataSources, which can swap each factory for a cache-wrapping one.
 */
package com.bitmovin.player.core.R

import android.content.Context

import androidx.media3.common.util.Util
import androidx.media3.datasource.r_2

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.R
import com.bitmovin.player.core.datasource.BandwidthMeter
import com.bitmovin.player.core.datasource.CallbackDataSourceFactory
import com.bitmovin.player.core.datasource.ContextDataSourceFactory
import com.bitmovin.player.core.datasource.MetricsHttpDataSource
import com.bitmovin.player.core.datasource.NetworkConfigDataSourceFactory
import com.bitmovin.player.core.datasource.NetworkDataSourceFactory
import com.bitmovin.player.core.deficiency.SourceWarningCallback
import com.bitmovin.player.core.error.ConfigService
import com.bitmovin.player.core.error.InternalSource


internal class DataSourceFactoryProvider(
    private val context: Context,
    private val configService: ConfigService,
    private val bandwidthMeter: BandwidthMeter,
) : DataSourceFactoryCreator {
    /**
     * Each call sets the estimate and weight limit of the injected bandwidthMeter again from the
     * current player config, and that meter is shared by every chain of every source this provider
     * builds.
     */
    override fun createDataSourceFactories(source: InternalSource): DataSourceFactoryHolder {
        val playerConfig = configService.playerConfig

        configureBandwidthMeter(bandwidthMeter, playerConfig)

        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        // Warnings from any layer are emitted as SourceEvent.Warning on this source's own emitter;
        // each layer gets its own SourceWarningCallback around this same lambda.
        val callbackLambda: (code: SourceWarningCode, message: String) -> Unit = { code, message ->
            source.eventEmitter.emit(SourceEvent.Warning(code, message))
        }
        // This one core factory sits under all chains, so manifest, data and variant requests
        // share the same user agent and bandwidth meter.
        val coreDataSourceFactory = NetworkDataSourceFactory(
            userAgent,
            bandwidthMeter,
            8000,
            8000,
            false,
            true,
            SourceWarningCallback(callbackLambda),
        )
        val manifestNetworkFactory = NetworkConfigDataSourceFactory(
            getRequestTypeForSource(source.config),
            coreDataSourceFactory,
            playerConfig.networkConfig,
            SourceWarningCallback(callbackLambda),
        )
        val manifestDataSourceFactory = ContextDataSourceFactory(
            context,
            bandwidthMeter,
            createCustomizableDataSource(
                getRequestTypeForSource(source.config),
                manifestNetworkFactory,
                createDownloadListener(source.eventEmitter),
            ),
        )
        val dataNetworkFactory = NetworkConfigDataSourceFactory(
            HttpRequestType.Unknown,
            coreDataSourceFactory,
            playerConfig.networkConfig,
            SourceWarningCallback(callbackLambda),
        )
        val dataDataSourceFactory = ContextDataSourceFactory(
            context,
            bandwidthMeter,
            createCustomizableDataSource(
                HttpRequestType.Unknown,
                dataNetworkFactory,
                createDownloadListener(source.eventEmitter),
            ),
        )
        // Only HLS sources get a variant chain; for every other type the holder's variant factory
        // is null and stays null after configuration.
        val variantDataSourceFactory = when (source.config.type) {
            SourceType.Hls -> {
                ContextDataSourceFactory(
                    context,
                    bandwidthMeter,
                    createCustomizableDataSource(
                        HttpRequestType.ManifestHlsVariant,
                        NetworkConfigDataSourceFactory(
                            HttpRequestType.ManifestHlsVariant,
                            coreDataSourceFactory,
                            playerConfig.networkConfig,
                            SourceWarningCallback(callbackLambda),
                        ),
                        createDownloadListener(source.eventEmitter),
                    ),
                )
            }

            else -> null
        }

        // A null cache means non-offline sources keep the unwrapped chains; offline sources are
        // wrapped regardless of this value.
        val cache = playerConfig.tweaksConfig.exoPlayerCache

        val dataSourceFactoryHolder =
            DataSourceFactoryHolder(
                manifestDataSourceFactory,
                dataDataSourceFactory,
                variantDataSourceFactory,
            )

        configureDataSources(
            dataSourceFactoryHolder,
            source.config,
            cache,
            context,
        )

        return dataSourceFactoryHolder
    }

    /**
     * Pairs the request type with the given factory and the transfer-end listener in a
     * CallbackDataSourceFactory.
     */
    internal fun createCustomizableDataSource(
        httpRequestType: HttpRequestType,
        customizableDataSourceFactory: r_2,
        metricCallback: MetricsHttpDataSource.TransferEndListener,
    ): CallbackDataSourceFactory {
        return CallbackDataSourceFactory(httpRequestType, customizableDataSourceFactory, metricCallback)
    }
}

/*
 * Implements MediaSourceFactoryFactory by building one configured ExoPlayer factory per stream
 * format (HLS, Smooth Streaming, DASH, progressive), each fed from the same
 * DataSourceFactoryHolder. Settings come from the config service's tweaks and live config, plus
 * the constructor's live config, UTC holder, loader factory, base URL exclusion list and event
 * emitter. Every adaptive factory shares the injected composite loader factory. The caller still
 * applies DRM, subtitle parser and error policy afterwards.
 */
package com.bitmovin.player.core.R

import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.core.A.EventEmitter
import com.bitmovin.player.core.N.LoaderFactory
import com.bitmovin.player.core.N.ProgressiveMediaSource
import com.bitmovin.player.core.P.CustomDashChunkSourceFactory
import com.bitmovin.player.core.P.UtcProviderHolder
import com.bitmovin.player.core.Q.ManifestLoaderCallback
import com.bitmovin.player.core.S.CustomHlsMediaSourceFactory
import com.bitmovin.player.core.S.RequestTypeHlsDataSourceFactory
import com.bitmovin.player.core.T.ErrorTolerantPlaylistTracker
import com.bitmovin.player.core.error.ConfigService
import com.bitmovin.player.core.media.toMillis
import com.bitmovin.player.core.media.toMs

internal class MediaSourceFactoryProvider(
    private val configService: ConfigService,
    private val liveConfig: SourceLiveConfig,
    private val bitmovinDashMediaSourceTimeDelegate: UtcProviderHolder,
    private val loaderFactory: LoaderFactory,
    private val baseUrlExclusionList: BaseUrlExclusionList,
    private val eventEmitter: EventEmitter,
) : MediaSourceFactoryFactory {
    override fun createHlsMediaSourceFactory(
        factoryHolder: DataSourceFactoryHolder,
    ): HlsMediaSource.Factory =
        CustomHlsMediaSourceFactory(
            RequestTypeHlsDataSourceFactory(factoryHolder.getDataDataSourceFactory()),
        )
            .apply {
                // Chunkless-preparation emsg exposure follows the tweaks flag; it is set before
                // the extractor factory so it applies to the same factory instance.
                setExposeEmsgTrackGroup(configService.config.tweaksConfig.assumeEmsgMetadataForHlsChunklessPreparations)
            }
            .setExtractorFactory(createFactoryWithFlag(configService.config.tweaksConfig.useFiletypeExtractorFallbackForHls)
                                     .apply { experimentalParseSubtitlesDuringExtraction(true) })
            .setAllowChunklessPreparation(configService.config.tweaksConfig.allowChunklessPreparationForHls)
            .setCompositeSequenceableLoaderFactory(loaderFactory)
            .setPlaylistTrackerFactory { _, loadErrorHandlingPolicy, playlistParserFactory ->
                // Multivariant playlists load through the manifest source, media playlists through the variant source
                ErrorTolerantPlaylistTracker(
                    DefaultHlsDataSourceFactory(factoryHolder.getManifestDataSourceFactory()),
                    DefaultHlsDataSourceFactory(factoryHolder.getVariantDataSourceFactory()!!),
                    loadErrorHandlingPolicy,
                    playlistParserFactory,
                )
            }

    override fun createSsMediaSourceFactory(
        factoryHolder: DataSourceFactoryHolder,
    ): SsMediaSource.Factory {
        val mediaSourceFactory =
            createDataSourceFactory(factoryHolder)
                .setCompositeSequenceableLoaderFactory(loaderFactory)
        // A negative offset such as -1 leaves the factory's default presentation delay; zero or
        // more, such as 2.5, is converted with toMs and set.
        val liveEdgeOffset = configService.config.liveConfig.liveEdgeOffset
        if (liveEdgeOffset >= 0.toDouble()) {
            mediaSourceFactory.setLivePresentationDelayMs(liveEdgeOffset.toMs())
        }
        return mediaSourceFactory
    }

    override fun createDashMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): DashMediaSource.Factory {
        // A null or negative tweak yields null, which selects the fallback delays below; for
        // example 2.0 becomes 2000 after toMillis and truncation to Int.
        val minLiveUpdateInterval =
            configService.config.tweaksConfig.localDynamicDashWindowUpdateInterval?.takeIf { it >= 0 }?.toMillis()?.toInt()
        return createChunkMediaSourceFactory(
                factoryHolder,
                CustomDashChunkSourceFactory(factoryHolder.getDataDataSourceFactory()),
            )
            .apply {
                // With a target latency, UTC injection is turned off, the delay falls back to 100
                // and timing comes from the injected UTC holder; without one, the fallback is
                // 5000.
                if (liveConfig.targetLatency != null) {
                    utcInjectionEnabled = false
                    livePresentationDelayMs = minLiveUpdateInterval ?: 100
                    utcProvider = bitmovinDashMediaSourceTimeDelegate
                } else {
                    livePresentationDelayMs = minLiveUpdateInterval ?: 5000
                }
                // Problems reported by the manifest parser callback are re-emitted as source
                // warnings with their code and message.
                setManifestParser(
                    ManifestLoaderCallback { code, message ->
                        eventEmitter.emit(SourceEvent.Warning(code, message))
                    },
                )
                setCompositeSequenceableLoaderFactory(loaderFactory)
                // The shared exclusion list lets this factory share base URL exclusions with other
                // components holding the same list.
                setBaseUrlExclusionList(baseUrlExclusionList)
            }
    }

    override fun createProgressiveMediaSourceFactory(
        factoryHolder: DataSourceFactoryHolder,
    ): ProgressiveMediaSource.Factory = ProgressiveMediaSource.Factory(factoryHolder.getDataDataSourceFactory())
}

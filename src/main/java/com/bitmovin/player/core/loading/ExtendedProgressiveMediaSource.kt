/*
 * Builds progressive media sources whose periods are CustomProgressiveMediaSource instances, so
 * progressive loads get the classified error handling. When the data source factory is a
 * RequestDataSourceFactory, each period's data source is created for the progressive media request
 * type; otherwise a plain data source is created. The source offers no initial timeline and
 * reports a single window. Its Factory creates these sources from the settings stored in the base
 * factory and turns the CMCD, subtitle-parser and subtitle-extraction setters into no-ops that
 * return the factory itself.
 */
package com.bitmovin.player.core.loading

import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.datasource.RequestDataSourceFactory
import e2.G_2
import e2.e0_2
import o2.l

/**
 * Implements a Progressive Media Source whose periods are [CustomProgressiveMediaSource]s
 * that request their data as progressive media.
 */
internal class ExtendedProgressiveMediaSource(
    mediaItem: G_2,
    dataSourceFactory: DataSource.Factory,
    progressiveMediaExtractorFactory: ProgressiveMediaExtractor.Factory,
    drmSessionManager: l,
    loadableLoadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes: Int,
) : ProgressiveMediaSource(
    mediaItem,
    dataSourceFactory,
    progressiveMediaExtractorFactory,
    drmSessionManager,
    loadableLoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes,
) {
    /**
     * A new data source is created on every call, so two periods of the same source never share
     * one.
     */
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long,
    ): MediaPeriod {
        val dataSourceFactory = this.dataSourceFactory
        // Only a RequestDataSourceFactory accepts a request type; any other factory yields an
        // untyped data source.
        val dataSource = if (dataSourceFactory is RequestDataSourceFactory) {
            dataSourceFactory.createDataSource(HttpRequestType.MediaProgressive)
        } else {
            dataSourceFactory.createDataSource()
        }

        // Attached only when the source has a transfer listener; with none, the data source
        // reports transfers to no one.
        transferListener?.let { dataSource.addTransferListener(it) }

        val localConfig = localConfiguration
        // Each period gets its own extractor built for the current player id and event dispatchers
        // scoped to this period id, and the source itself is passed as the period listener.
        return CustomProgressiveMediaSource(
            uri = localConfig.a,
            dataSource = dataSource,
            progressiveMediaExtractor = progressiveMediaExtractorFactory.createProgressiveMediaExtractor(
                playerId,
            ),
            drmSessionManager = drmSessionManager,
            loadErrorHandlingPolicy = loadableLoadErrorHandlingPolicy,
            mediaSourceEventDispatcher = createEventDispatcher(id),
            drmEventDispatcher = createDrmEventDispatcher(id),
            continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes,
            customCacheKey = localConfig.f,
            allocator = allocator,
            listener = this,
            startPositionUs = Util.msToUs(localConfig.i),
        )
    }

    /**
     * Returning null means no placeholder timeline is offered before the source is prepared.
     */
    override fun getInitialTimeline(): e0_2? {
        return null
    }

    override fun isSingleWindow(): Boolean {
        return true
    }

    /**
     * Keeps the base factory's stored data source factory, extractor factory, DRM provider, error
     * policy and check interval, and uses them in createMediaSource.
     */
    class Factory(dataSourceFactory: DataSource.Factory) :
        ProgressiveMediaSource.Factory(dataSourceFactory, x2.k()) {

        /**
         * Ignores the given CMCD factory and returns this, so builder chains still compile but no
         * CMCD configuration reaches created sources.
         */
        override fun setCmcdConfigurationFactory(factory: CmcdConfiguration.Factory?): MediaSource.Factory = this

        /**
         * The DRM session manager is fetched per media item, so each created source gets the
         * manager its item maps to.
         */
        override fun createMediaSource(mediaItem: G_2): ProgressiveMediaSource {
            return ExtendedProgressiveMediaSource(
                mediaItem = mediaItem,
                dataSourceFactory = dataSourceFactory,
                progressiveMediaExtractorFactory = progressiveMediaExtractorFactory,
                drmSessionManager = drmSessionManagerProvider.get(mediaItem),
                loadableLoadErrorHandlingPolicy = loadErrorHandlingPolicy,
                continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes,
            )
        }

        /**
         * Ignored like the CMCD setter; the flag is dropped and the same factory is returned.
         */
        @Deprecated("Deprecated in Java")
        override fun experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction: Boolean): MediaSource.Factory = this

        /**
         * The subtitle parser factory is dropped as well, and the same factory is returned for
         * chaining.
         */
        override fun setSubtitleParserFactory(subtitleParserFactory: U2.j_2?): MediaSource.Factory = this
    }
}

/*
 * Builds the complete ExoPlayer media source for one source id. It looks up the source, picks a
 * format-specific factory, applies DRM, subtitle parser and error policy, and creates the main
 * media source from a MediaItem. Any live target offset is dispatched to the store, DRM and
 * download listeners are attached on the main handler, and the result is wrapped with the source
 * options. Side-loaded subtitle sources are then merged after the main one.
 */
package com.bitmovin.player.core.R

import android.os.Handler
import androidx.media3.common.C
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.text.SubtitleParser
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.B.BitmovinLoadErrorHandlingPolicy
import com.bitmovin.player.core.E.EventEmitterDrmListener
import com.bitmovin.player.core.N.MediaSourceManager
import com.bitmovin.player.core.quality.DownloadQualityTranslator
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.o.SourceAction
import com.bitmovin.player.core.o.SourceStore
import com.bitmovin.player.core.media.toSeconds

internal class SourceMediaSourceProvider(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val sourceProvider: SourceProvider,
    private val mediaSourceListener: MediaSourceManager,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val mediaSourceFactoryProvider: MediaSourceFactoryFactory,
    private val subtitleMediaSourceFactory: SubtitleMediaSourceFactoryApi,
    private val downloadQualityTranslator: DownloadQualityTranslator,
    private val bitmovinLoadErrorHandlingPolicy: BitmovinLoadErrorHandlingPolicy,
    private val subtitleParserFactory: SubtitleParser.Factory,
    private val store: SourceStore,
) : MediaSourceProvider {
    override fun createMediaSource(
        drmSessionManagerProvider: DrmSessionManagerProvider?,
    ): MediaSource {
        val source = sourceProvider.getSource(sourceId)
        val dataSourceFactoryHolder = dataSourceFactoryProvider.getDataSourceFactory(source)
        // The when is exhaustive over the four source types, so adding a type requires a new
        // branch here.
        val factory = when (source.config.type) {
            SourceType.Dash -> mediaSourceFactoryProvider.createDashMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Hls -> mediaSourceFactoryProvider.createHlsMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Smooth -> mediaSourceFactoryProvider.createSsMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Progressive -> mediaSourceFactoryProvider.createProgressiveMediaSourceFactory(dataSourceFactoryHolder)
        }
        // A null provider leaves the factory's DRM handling at its default.
        drmSessionManagerProvider?.let {
            factory.setDrmSessionManagerProvider(it)
        }
        factory.setSubtitleParserFactory(subtitleParserFactory)

        factory.setLoadErrorHandlingPolicy(bitmovinLoadErrorHandlingPolicy)

        val sourceItem = createSourceWithConfig(source, playerConfig)
        val createdMediaSource = factory.createMediaSource(sourceItem)

        // C.TIME_UNSET means the item has no live target offset; any other value is converted with
        // toSeconds and stored as the source's live edge offset.
        val liveTargetOffsetMs = createdMediaSource.mediaItem.liveConfiguration.targetOffsetMs.takeIf { it != C.TIME_UNSET }
        if (liveTargetOffsetMs != null) {
            store.dispatch(SourceAction.UpdateLiveEdgeOffset(sourceId, liveTargetOffsetMs.toSeconds()))
        }

        // Both listeners are called on the main handler; the DRM listener is tied to this source's
        // id.
        createdMediaSource.addDrmEventListener(mainHandler, EventEmitterDrmListener(source.getId()))
        createdMediaSource.addEventListener(mainHandler, downloadQualityTranslator)

        val optionsMediaSource = createOptionsMediaSource(
            mediaSource = createdMediaSource,
            listener = mediaSourceListener,
            options = source.config.options,
        )

        // Subtitle sources reuse the main data source factory and parser factory, and the
        // configure block gives each one the same error handling policy as the main source.
        val subtitleMediaSources = subtitleMediaSourceFactory.createSubtitleMediaSources(
            source.config.subtitleTracks,
            dataSourceFactoryHolder.getDataDataSourceFactory(),
            subtitleParserFactory,
        ) {
            setLoadErrorHandlingPolicy(bitmovinLoadErrorHandlingPolicy)
        }
        // The media source listener is told to remove sources matching the subtitle formats just
        // built.
        mediaSourceListener.removeSources(subtitleMediaSources.map { it.first })

        // With no usable subtitle tracks the options-wrapped source is returned unmerged.
        return mergeSources(optionsMediaSource, subtitleMediaSources.map { it.second })
    }
}

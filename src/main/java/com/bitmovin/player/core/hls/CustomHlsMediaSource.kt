/*
 * Creates HLS media sources that hand out CustomHlsMediaPeriod instances and carry an extra
 * emsg-exposure flag from the nested factory down to every period. Callers configure
 * CustomHlsMediaSourceFactory and must call setExposeEmsgTrackGroup before createMediaSource,
 * because the flag's value is copied into the source at creation. Later setter calls therefore
 * affect only sources created afterwards. The source keeps its configuration and passes it, plus
 * the flag, into each period built by createPeriod. It offers no initial timeline and declares
 * itself single-window.
 */
package com.bitmovin.player.core.hls

import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.FilteringHlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Allocator

/**
 * Keeps exposeEmsgTrackGroup as its own private field because HlsMediaSource takes no such
 * argument. The other constructor arguments it forwards go to the base class.
 */
internal class CustomHlsMediaSource constructor(
    mediaItem: MediaItem,
    dataSourceFactory: HlsDataSourceFactory,
    extractorFactory: HlsExtractorFactory,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    playlistTracker: HlsPlaylistTracker,
    elapsedRealTimeOffsetMs: Long,
    allowChunklessPreparation: Boolean,
    metadataType: Int,
    useSessionKeys: Boolean,
    timestampAdjusterInitializationTimeoutMs: Long,
    private val exposeEmsgTrackGroup: Boolean,
) : HlsMediaSource(
    /* mediaItem = */ mediaItem,
    /* dataSourceFactory = */ dataSourceFactory,
    /* extractorFactory = */ extractorFactory,
    /* compositeSequenceableLoaderFactory = */ compositeSequenceableLoaderFactory,
    /* drmSessionManager = */ drmSessionManager,
    /* loadErrorHandlingPolicy = */ loadErrorHandlingPolicy,
    /* playlistTracker = */ playlistTracker,
    /* elapsedRealTimeOffsetMs = */ elapsedRealTimeOffsetMs,
    /* allowChunklessPreparation = */ allowChunklessPreparation,
    /* metadataType = */ metadataType,
    /* useSessionKeys = */ useSessionKeys,
    /* timestampAdjusterInitializationTimeoutMs = */ timestampAdjusterInitializationTimeoutMs
) {
    internal class CustomHlsMediaSourceFactory(
        hlsDataSourceFactory: HlsDataSourceFactory
    ) : HlsMediaSource.Factory(hlsDataSourceFactory) {
        /**
         * Defaults to false, so periods of sources created without calling setExposeEmsgTrackGroup
         * return false from the emsg hook.
         */
        private var exposeEmsgTrackGroup = false

        /**
         * Follows the base factory's steps for building a source but constructs a
         * CustomHlsMediaSource, so the flag reaches createPeriod.
         */
        override fun createMediaSource(mediaItem: MediaItem): HlsMediaSource {
            // Kotlin's checkNotNull throws IllegalStateException when the media item has no local
            // configuration, and stream keys can only be read from that configuration.
            val localConfiguration = checkNotNull(mediaItem.localConfiguration)
            val streamKeys = localConfiguration.streamKeys
            // A local copy shadows the factory property, so any filter wraps only this source's
            // parser factory and never the one later sources start from.
            var playlistParserFactory = playlistParserFactory
            // With stream keys, for example two selected variant keys, playlists are parsed
            // through a filter that keeps only those renditions. With an empty list, the
            // configured parser factory is used as is.
            if (streamKeys.isNotEmpty()) {
                playlistParserFactory = FilteringHlsPlaylistParserFactory(playlistParserFactory, streamKeys)
            }
            // Each source gets its own playlist tracker, built from the possibly filtered parser
            // factory. The DRM session manager is resolved for this particular media item.
            return CustomHlsMediaSource(
                /* mediaItem = */ mediaItem,
                /* dataSourceFactory = */ hlsDataSourceFactory,
                /* extractorFactory = */ extractorFactory,
                /* compositeSequenceableLoaderFactory = */ compositeSequenceableLoaderFactory,
                /* cmcdConfiguration = */ null,
                /* drmSessionManager = */ drmSessionManagerProvider.get(mediaItem),
                /* loadErrorHandlingPolicy = */ loadErrorHandlingPolicy,
                /* playlistTracker = */ playlistTrackerFactory.createTracker(
                    /* dataSourceFactory = */ hlsDataSourceFactory,
                    /* loadErrorHandlingPolicy = */ loadErrorHandlingPolicy,
                    /* playlistParserFactory = */ playlistParserFactory
                ),
                /* elapsedRealTimeOffsetMs = */ elapsedRealTimeOffsetMs,
                /* allowChunklessPreparation = */ allowChunklessPreparation,
                /* metadataType = */ metadataType,
                /* useSessionKeys = */ useSessionKeys,
                /* timestampAdjusterInitializationTimeoutMs = */ timestampAdjusterInitializationTimeoutMs,
                /* exposeEmsgTrackGroup = */ exposeEmsgTrackGroup,
            )
        }

        /**
         * Only changes what later createMediaSource calls copy; sources already created keep the
         * value they received.
         */
        fun setExposeEmsgTrackGroup(exposeEmsgTrackGroup: Boolean) {
            this.exposeEmsgTrackGroup = exposeEmsgTrackGroup
        }
    }


    /**
     * Called for each period. It creates fresh DRM and media event dispatchers bound to the period
     * id, while the tracker, factories, policies and flag are shared by all periods of this
     * source.
     */
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        return CustomHlsMediaPeriod(
            /* extractorFactory = */ extractorFactory,
            /* playlistTracker = */ playlistTracker,
            /* dataSourceFactory = */ dataSourceFactory,
            /* mediaTransferListener = */ mediaTransferListener,
            /* cmcdConfiguration = */ null,
            /* drmSessionManager = */ drmSessionManager,
            /* drmEventDispatcher = */ createDrmEventDispatcher(id),
            /* loadErrorHandlingPolicy = */ loadErrorHandlingPolicy,
            /* eventDispatcher = */ createEventDispatcher(id),
            /* allocator = */ allocator,
            /* compositeSequenceableLoaderFactory = */ compositeSequenceableLoaderFactory,
            /* allowChunklessPreparation = */ allowChunklessPreparation,
            /* metadataType = */ metadataType,
            /* useSessionKeys = */ useSessionKeys,
            /* playerId = */ playerId,
            /* timestampAdjusterInitializationTimeoutMs = */ timestampAdjusterInitializationTimeoutMs,
            /* exposeEmsgTrackGroup = */ exposeEmsgTrackGroup,
        )
    }

    /**
     * Returning null offers no placeholder timeline before the playlist has loaded.
     */
    override fun getInitialTimeline(): Timeline? {
        return null
    }

    /**
     * Tells the player that timelines from this source always contain exactly one window.
     */
    override fun isSingleWindow(): Boolean {
        return true
    }
}

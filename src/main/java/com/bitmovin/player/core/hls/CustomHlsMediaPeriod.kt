/*
 * Builds HLS media periods in which each track's chunk loading goes through a data source factory
 * that relabels media requests by track type. A flag fixed at construction decides whether emsg
 * rather than ID3 metadata is exposed during chunkless preparation. The constructor forwards its
 * arguments to HlsMediaPeriod. Whenever the base class calls buildSampleStreamWrapper, it gets a
 * new HlsChunkSource and CustomHlsSampleStreamWrapper. These share the period's playlist tracker,
 * timestamp adjuster provider and wrapper callback.
 */
package com.bitmovin.player.core.hls

import android.net.Uri
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaPeriod
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.hls.HlsChunkSource
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionEventListener

internal class CustomHlsMediaPeriod(
    extractorFactory: HlsExtractorFactory,
    playlistTracker: HlsPlaylistTracker,
    dataSourceFactory: HlsDataSourceFactory,
    mediaTransferListener: TransferListener?,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    eventDispatcher: MediaSourceEventListener.EventDispatcher,
    allocator: Allocator,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    allowChunklessPreparation: Boolean,
    metadataType: Int,
    useSessionKeys: Boolean,
    playerId: PlayerId,
    timestampAdjusterInitializationTimeoutMs: Long,
    private val exposeEmsgTrackGroup: Boolean,
) : HlsMediaPeriod(
    /* extractorFactory = */ extractorFactory,
    /* playlistTracker = */ playlistTracker,
    /* dataSourceFactory = */ dataSourceFactory,
    /* mediaTransferListener = */ mediaTransferListener,
    /* drmSessionManager = */ drmSessionManager,
    /* drmEventDispatcher = */ drmEventDispatcher,
    /* loadErrorHandlingPolicy = */ loadErrorHandlingPolicy,
    /* eventDispatcher = */ eventDispatcher,
    /* allocator = */ allocator,
    /* compositeSequenceableLoaderFactory = */ compositeSequenceableLoaderFactory,
    /* allowChunklessPreparation = */ allowChunklessPreparation,
    /* metadataType = */ metadataType,
    /* useSessionKeys = */ useSessionKeys,
    /* playerId = */ playerId,
    /* timestampAdjusterInitializationTimeoutMs = */ timestampAdjusterInitializationTimeoutMs,
) {
    // Returns the flag given at construction unchanged, so the choice stays the same for this
    // period's whole lifetime.
    override fun bitmovinShouldExposeEmsgTrackGroupInsteadOfId3ForChunklessPreparations(): Boolean {
        return exposeEmsgTrackGroup
    }

    // Overrides the base factory method for two reasons: each track's chunk source gets a remapped
    // data source factory, and the returned wrapper is the custom subclass.
    override fun buildSampleStreamWrapper(
        uid: String,
        trackType: Int,
        playlistUrls: Array<Uri>,
        playlistFormats: Array<Format>,
        muxedAudioFormat: Format?,
        muxedCaptionFormats: MutableList<Format>?,
        overridingDrmInitData: MutableMap<String, DrmInitData>,
        positionUs: Long
    ): HlsSampleStreamWrapper {
        // Derives a data type from the track type. RemappedHlsDataSourceFactory substitutes it
        // only for C.DATA_TYPE_MEDIA requests, and requests of any other data type reach the
        // wrapped factory unchanged.
        val dataType = mapFromMediaType(trackType = trackType)
        val remappedDataSourceFactory = RemappedHlsDataSourceFactory(dataType, dataSourceFactory)

        // Built with the remapped factory instead of dataSourceFactory, so every media segment
        // load for this track carries the derived type. The remaining arguments are the period's
        // shared tracker, timestamp adjuster provider and timeout.
        val hlsChunkSource = HlsChunkSource(
            extractorFactory,
            playlistTracker,
            playlistUrls,
            playlistFormats,
            remappedDataSourceFactory,
            mediaTransferListener,
            timestampAdjusterProvider,
            timestampAdjusterInitializationTimeoutMs,
            muxedCaptionFormats,
            playerId,
        )
        // Wraps the chunk source in the custom wrapper. The period's sampleStreamWrapperCallback
        // is handed in so the wrapper reports back to this same period.
        return CustomHlsSampleStreamWrapper(
            uid,
            trackType,
            sampleStreamWrapperCallback,
            hlsChunkSource,
            overridingDrmInitData,
            allocator,
            positionUs,
            muxedAudioFormat,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            eventDispatcher,
            metadataType,
        )
    }
}

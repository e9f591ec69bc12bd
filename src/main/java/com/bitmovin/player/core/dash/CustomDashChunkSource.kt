/*
 * Builds DASH chunk sources whose data source is chosen per track. The nested factory turns the
 * track type into an HTTP request type when its data source factory can create typed sources, and
 * attaches the primary transfer listener. It then hands the resulting data source to
 * CustomDashChunkSource, which passes it on to the base q_2 constructor.
 */
package com.bitmovin.player.core.dash

import androidx.media3.exoplayer.analytics.F_2
import androidx.media3.exoplayer.dash.n_2
import androidx.media3.exoplayer.dash.q_2
import androidx.media3.exoplayer.dash.u_2
import androidx.media3.exoplayer.trackselection.w_2
import androidx.media3.exoplayer.upstream.j_2
import androidx.media3.exoplayer.upstream.z_2

import com.bitmovin.player.core.datasource.RequestDataSourceFactory
import com.bitmovin.player.core.loading.HttpRequestTypes

// DASH chunk source whose factory creates data sources for the HTTP request type of the track.
internal class CustomDashChunkSource(
    chunkExtractorFactory: androidx.media3.exoplayer.source.chunk.g_2,
    manifestLoaderErrorThrower: z_2,
    manifest: androidx.media3.exoplayer.dash.manifest.c_2,
    baseUrlExclusionList: androidx.media3.exoplayer.dash.a_2,
    periodIndex: Int,
    adaptationSetIndices: IntArray,
    trackSelection: w_2,
    trackType: Int,
    dataSource: androidx.media3.datasource.f_2,
    elapsedRealtimeOffsetMs: Long,
    maxSegmentsPerLoad: Int,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: MutableList<e2.q_2>,
    emsgHandler: u_2?,
    playerId: F_2,
    cmcdConfiguration: j_2?,
) : q_2(
    chunkExtractorFactory,
    manifestLoaderErrorThrower,
    manifest,
    baseUrlExclusionList,
    periodIndex,
    adaptationSetIndices,
    trackSelection,
    trackType,
    dataSource,
    elapsedRealtimeOffsetMs,
    maxSegmentsPerLoad,
    enableEventMessageTrack,
    closedCaptionFormats,
    emsgHandler,
    playerId,
) {

    /**
     * Defaults are one segment per load and the e_2.q extractor factory; inside
     * createDashChunkSource the names dataSourceFactory, chunkExtractorFactory and
     * maxSegmentsPerLoad resolve to members inherited from n_2, since these parameters are not
     * properties.
     */
    internal class CustomDashChunkSourceFactory(
        dataSourceFactory: androidx.media3.datasource.e_2,
        chunkExtractorFactory: androidx.media3.exoplayer.source.chunk.g_2 =
            androidx.media3.exoplayer.source.chunk.e_2.q,
        maxSegmentsPerLoad: Int = 1,
    ) : n_2(dataSourceFactory, chunkExtractorFactory, maxSegmentsPerLoad) {

        override fun createDashChunkSource(
            manifestLoaderErrorThrower: z_2,
            manifest: androidx.media3.exoplayer.dash.manifest.c_2,
            baseUrlExclusionList: androidx.media3.exoplayer.dash.a_2,
            periodIndex: Int,
            adaptationSetIndices: IntArray,
            trackSelection: w_2,
            trackType: Int,
            elapsedRealtimeOffsetMs: Long,
            enableEventMessageTrack: Boolean,
            closedCaptionFormats: MutableList<e2.q_2>,
            emsgHandler: u_2?,
            primaryTransferListener: androidx.media3.datasource.z_2?,
            playerId: F_2,
            cmcdConfiguration: j_2?,
        ): androidx.media3.exoplayer.dash.c_2 {
            // A new data source is created for each chunk source, so each one gets its own
            // instance. A RequestDataSourceFactory receives the request type from
            // HttpRequestTypes.toRequestType(trackType), while any other factory falls back to
            // createDataSource() with no type.
            val dataSource = dataSourceFactory.let {
                if (it is RequestDataSourceFactory) {
                    it.createRequestDataSource(HttpRequestTypes.toRequestType(trackType))
                } else {
                    it.createDataSource()
                }
            }

            // The listener is attached before the chunk source is constructed, so it is in place
            // for the first load; a null listener means none is added.
            primaryTransferListener?.let {
                dataSource.addTransferListener(it)
            }

            return CustomDashChunkSource(
                chunkExtractorFactory,
                manifestLoaderErrorThrower,
                manifest,
                baseUrlExclusionList,
                periodIndex,
                adaptationSetIndices,
                trackSelection,
                trackType,
                dataSource,
                elapsedRealtimeOffsetMs,
                maxSegmentsPerLoad,
                enableEventMessageTrack,
                closedCaptionFormats,
                emsgHandler,
                playerId,
                cmcdConfiguration,
            )
        }
    }
}

package com.bitmovin.player.core.hls

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.datasource.RequestDataSourceFactory

/**
 * [HlsDataSourceFactory] implementation that uses the provided [DataSource.Factory] for creating [DataSource] instances,
 * and in case it is a [RequestDataSourceFactory], maps the data type provided to
 * [createDataSource] to the request type used for creating the data source.
 */
internal class RequestTypeHlsDataSourceFactory(
    private val dataSourceFactory: DataSource.Factory
) : HlsDataSourceFactory {
    override fun createDataSource(dataType: Int): DataSource {
        (dataSourceFactory as? RequestDataSourceFactory)?.let {
            // Plain media and unknown types both become Unknown. Only the custom per-track types
            // (10001-10003) give a specific media request type, and DRM loads are tagged as HLS
            // AES key requests.
            val httpRequestType = when (dataType) {
                C.DATA_TYPE_UNKNOWN -> HttpRequestType.Unknown
                C.DATA_TYPE_MEDIA -> HttpRequestType.Unknown
                C.DATA_TYPE_DRM -> HttpRequestType.KeyHlsAes
                // Custom data types for video, audio and subtitle media
                10001 -> HttpRequestType.MediaVideo
                10002 -> HttpRequestType.MediaAudio
                10003 -> HttpRequestType.MediaSubtitles
                else -> HttpRequestType.Unknown
            }
            return it.createRequestDataSource(httpRequestType)
        } ?: run {
            // A factory that is not a RequestDataSourceFactory gets no request type, so dataType
            // is ignored here.
            return dataSourceFactory.createDataSource()
        }
    }
}

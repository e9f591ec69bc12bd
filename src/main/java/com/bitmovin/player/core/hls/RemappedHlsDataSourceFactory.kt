package com.bitmovin.player.core.hls

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsDataSourceFactory

/**
 * [HlsDataSourceFactory] implementation that can remap types depending on a given [remappedRequestType].
 * [C.DATA_TYPE_MEDIA] is remapped to [remappedRequestType], any other type is delegated unchanged.
 */
internal class RemappedHlsDataSourceFactory(
    private val remappedRequestType: Int,
    private val hlsDataSourceFactory: HlsDataSourceFactory
) : HlsDataSourceFactory {
    /**
     * Only plain media loads are retagged. Key, playlist and other loads keep their own type
     * downstream.
     */
    override fun createDataSource(dataType: Int): DataSource {
        val remappedType = when (dataType) {
            C.DATA_TYPE_MEDIA -> remappedRequestType
            else -> dataType
        }
        return hlsDataSourceFactory.createDataSource(remappedType)
    }
}

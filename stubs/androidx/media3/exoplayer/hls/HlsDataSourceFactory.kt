// Stand-in for media3 HLS's data source factory (the HLS module is not served): one source per data type.
package androidx.media3.exoplayer.hls

import androidx.media3.datasource.DataSource

fun interface HlsDataSourceFactory {
    fun createDataSource(dataType: Int): DataSource
}

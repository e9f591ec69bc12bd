/*
 * Wraps each data source made by the base factory in a MetricsHttpDataSource that carries the
 * request type and the optional transfer-end callback. Members not overridden here are delegated
 * to the base factory.
 */
package com.bitmovin.player.core.datasource

import androidx.media3.datasource.r_2
import androidx.media3.datasource.t_2
import com.bitmovin.player.api.network.HttpRequestType

internal class CallbackDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: r_2,
    private val callback: MetricsHttpDataSource.TransferEndListener?
) : r_2 by baseDataSourceFactory, HttpDataSourceFactory {

    /**
     * Uses the request type fixed at construction.
     */
    override fun createDataSource(): t_2 {
        return createHttpDataSource(dataSourceType)
    }

    override fun createHttpDataSource(httpRequestType: HttpRequestType): t_2 {
        // Only a base that also implements HttpDataSourceFactory receives the per-call request
        // type; any other base creates its source without it.
        val dataSource = when (baseDataSourceFactory) {
            is HttpDataSourceFactory -> {
                baseDataSourceFactory.createHttpDataSource(httpRequestType)
            }
            else -> {
                baseDataSourceFactory.createDataSource()
            }
        }

        return MetricsHttpDataSource(
            httpRequestType,
            dataSource,
            callback
        )
    }
}

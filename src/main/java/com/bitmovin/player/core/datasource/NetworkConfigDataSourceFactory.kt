/*
 * Wraps each data source from the base factory in a PreprocessingHttpDataSource, together with the
 * request type, the optional network config and the warning callback. Apart from creation, calls
 * are delegated to the base factory, and createDataSource uses the type fixed at construction.
 */
package com.bitmovin.player.core.datasource

import androidx.media3.datasource.r_2
import androidx.media3.datasource.t_2
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.core.deficiency.SourceWarningCallback

internal class NetworkConfigDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: r_2,
    private val networkConfig: NetworkConfig?,
    private val warningCallback: SourceWarningCallback
) : r_2 by baseDataSourceFactory, HttpDataSourceFactory {

    override fun createDataSource(): t_2 {
        return createHttpDataSource(dataSourceType)
    }

    override fun createHttpDataSource(httpRequestType: HttpRequestType): t_2 {
        // Only a base implementing HttpDataSourceFactory gets the per-call request type; other
        // bases fall back to their plain createDataSource.
        val dataSource = when (baseDataSourceFactory) {
            is HttpDataSourceFactory -> {
                baseDataSourceFactory.createHttpDataSource(httpRequestType)
            }
            else -> {
                baseDataSourceFactory.createDataSource()
            }
        }

        return PreprocessingHttpDataSource(
            httpRequestType,
            dataSource,
            networkConfig,
            warningCallback
        )
    }
}

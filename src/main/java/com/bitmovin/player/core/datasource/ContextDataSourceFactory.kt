/*
 * Builds UriRoutingDataSource instances around sources from a base factory, passing along the
 * application context and the optional transfer listener. The secondary constructor supplies a
 * NetworkDataSourceFactory as the base, built from the user agent, the listener and the warning
 * callback.
 */
package com.bitmovin.player.core.datasource

import android.content.Context
import androidx.media3.datasource.e_2
import androidx.media3.datasource.f_2
import androidx.media3.datasource.z_2
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.warning.SourceWarningCallback

internal class ContextDataSourceFactory(
    context: Context,
    private val transferListener: z_2?,
    private val baseDataSourceFactory: e_2
) : RequestDataSourceFactory {

    /**
     * Keeping only the application context avoids tying the factory's lifetime to an activity or
     * other short-lived context.
     */
    private val context = context.applicationContext

    constructor(
        context: Context,
        userAgent: String?,
        transferListener: z_2?,
        warningCallback: SourceWarningCallback
    ) : this(
        context,
        transferListener,
        NetworkDataSourceFactory(
            userAgent,
            transferListener,
            warningCallback
        )
    )

    override fun createDataSource(): UriRoutingDataSource {
        return UriRoutingDataSource(
            context,
            transferListener,
            baseDataSourceFactory.createDataSource()
        )
    }

    override fun createRequestDataSource(httpRequestType: HttpRequestType): f_2 {
        // The request type reaches the base only when it implements HttpDataSourceFactory;
        // otherwise it is dropped and a plain source is created.
        val dataSource = when (baseDataSourceFactory) {
            is HttpDataSourceFactory -> {
                baseDataSourceFactory.createHttpDataSource(httpRequestType)
            }
            else -> {
                baseDataSourceFactory.createDataSource()
            }
        }
        return UriRoutingDataSource(context, transferListener, dataSource)
    }
}

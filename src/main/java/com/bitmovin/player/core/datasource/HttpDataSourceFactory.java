/*
 * Declares a factory for HTTP data sources. Besides the untyped createDataSource, it can build a
 * source for the HttpRequestType of the request it will serve.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.HttpDataSource.Factory;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

public interface HttpDataSourceFactory extends Factory {
    @Override
    HttpDataSource createDataSource();

    HttpDataSource createHttpDataSource(HttpRequestType httpRequestType);

    @Override
    Factory setDefaultRequestProperties(Map<String, String> map);
}

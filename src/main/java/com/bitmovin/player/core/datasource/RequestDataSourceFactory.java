/*
 * Declares a DataSource factory that can also build a source for a given HttpRequestType,
 * alongside the plain createDataSource.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSource.Factory;

import com.bitmovin.player.api.network.HttpRequestType;

public interface RequestDataSourceFactory extends Factory {
    @Override
    DataSource createDataSource();

    DataSource createRequestDataSource(HttpRequestType httpRequestType);
}

package com.bitmovin.player.core.datasource;

import androidx.media3.datasource.e_2;
import androidx.media3.datasource.f_2;

import com.bitmovin.player.api.network.HttpRequestType;

public interface RequestDataSourceFactory extends e_2 {
    @Override
    f_2 createDataSource();

    f_2 createRequestDataSource(HttpRequestType httpRequestType);
}

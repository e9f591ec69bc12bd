package com.bitmovin.player.core.datasource;

import androidx.media3.datasource.r_2;
import androidx.media3.datasource.t_2;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

public interface HttpDataSourceFactory extends r_2 {
    @Override
    t_2 createDataSource();

    t_2 createHttpDataSource(HttpRequestType httpRequestType);

    @Override
    r_2 setDefaultRequestProperties(Map map);
}

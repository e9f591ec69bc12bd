/*
 * Resolves a String for a dataSpec by delegating to one of four static functions, each given the
 * stored source and chosen by the selector fixed at construction. Both fields are final, so an
 * instance always routes to the same function.
 */
package com.bitmovin.player.core.download;

import K9.k;

import androidx.media3.datasource.i_2;

import com.bitmovin.player.core.R.DataSourceConfigurator;
import com.bitmovin.player.core.offline2.CacheKeyResolver;
import com.bitmovin.player.core.offline3.LicenseRefreshTask;

public final class StreamKeyResolver implements k2.g_2 {
    public final int selector;
    public final k source;

    public StreamKeyResolver(int selector, k source) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final String a(i_2 dataSpec) {
        // The selector picks which key function this instance delegates to.
        switch (selector) {
            case 0:
                return HeaderPattern.resolveCacheKey(source, dataSpec);
            case 1:
                return DataSourceConfigurator.resolveCacheKey(source, dataSpec);
            case 2:
                return CacheKeyResolver.resolveCacheKey(source, dataSpec);
            // Any selector other than 0, 1 or 2, negatives included, falls through to the URI
            // function.
            default:
                return LicenseRefreshTask.resolveUri(source, dataSpec);
        }
    }
}

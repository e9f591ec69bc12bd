/*
 * Builds a RebufferingLoaderFactory: get() takes a ConfigService from the single provider, and
 * newInstance wraps it in a new factory on each call.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.core.error.ConfigService;

public final class LoaderProvider implements L8.b_2 {
    private final w9.a_2 configServiceProvider;

    @Override
    public RebufferingLoaderFactory get() {
        // A provider value that is not a ConfigService fails here with ClassCastException.
        return newInstance((ConfigService) configServiceProvider.get());
    }

    public LoaderProvider(w9.a_2 configServiceProvider) {
        this.configServiceProvider = configServiceProvider;
    }

    public static LoaderProvider create(w9.a_2 configServiceProvider) {
        return new LoaderProvider(configServiceProvider);
    }

    public static RebufferingLoaderFactory newInstance(ConfigService configService) {
        return new RebufferingLoaderFactory(configService);
    }
}

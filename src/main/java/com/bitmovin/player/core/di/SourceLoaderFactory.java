/*
 * Creates the com.bitmovin.player.core.player.SourceLoader from a Context, the PlayerConfig, a
 * DependencyHolderBase and an AnalyticsCollector, delegating to
 * VastAdDetails.INSTANCE.provideSourceLoader. get() resolves the four providers in that order and
 * calls the static provide(), which passes the result through checks.NullChecks.checkNotNull.
 * Callers that hold the four values can use provide() directly. MediaSessionFactory consumes a
 * SourceLoader provider.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

public final class SourceLoaderFactory implements factories.Provider {

    private final providers.DependencyProvider<Context> contextProvider;

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    /**
     * Named metricsProvider, but it supplies the DependencyHolderBase that goes third.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.playback.DependencyHolderBase> metricsProvider;

    /**
     * Supplies the AnalyticsCollector that goes last.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.player.AnalyticsCollector> analyticsProvider;

    @Override
    public com.bitmovin.player.core.player.SourceLoader get() {
        // Nothing is cached: each call resolves all four providers left to right and asks the
        // module for a SourceLoader again.
        return provide(contextProvider.get(), configProvider.get(), metricsProvider.get(), analyticsProvider.get());
    }

    public static SourceLoaderFactory create(
            providers.DependencyProvider<Context> contextProvider,
            providers.DependencyProvider<PlayerConfig> configProvider,
            providers.DependencyProvider<com.bitmovin.player.core.playback.DependencyHolderBase> metricsProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.AnalyticsCollector> analyticsProvider) {
        return new SourceLoaderFactory(contextProvider, configProvider, metricsProvider, analyticsProvider);
    }

    public static com.bitmovin.player.core.player.SourceLoader provide(
            Context context,
            PlayerConfig config,
            com.bitmovin.player.core.playback.DependencyHolderBase metrics,
            com.bitmovin.player.core.player.AnalyticsCollector analytics) {
        // VastAdDetails also builds the HTTP client, the ad config and the ad view group in this
        // package, so this module call goes to that same object.
        com.bitmovin.player.core.player.SourceLoader sourceLoader = VastAdDetails.INSTANCE.provideSourceLoader(context, config, metrics, analytics);
        checks.NullChecks.checkNotNull(sourceLoader);
        return sourceLoader;
    }

    public SourceLoaderFactory(
            providers.DependencyProvider<Context> contextProvider,
            providers.DependencyProvider<PlayerConfig> configProvider,
            providers.DependencyProvider<com.bitmovin.player.core.playback.DependencyHolderBase> metricsProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.AnalyticsCollector> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.metricsProvider = metricsProvider;
        this.analyticsProvider = analyticsProvider;
    }
}

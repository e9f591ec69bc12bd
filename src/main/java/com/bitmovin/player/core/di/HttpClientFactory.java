/*
 * Assembles a com.bitmovin.player.core.ima.HttpClient from five inputs: a Context, an
 * EventEmitter2, an AdConfig2, an ImaComponentsFactory and the PlayerConfig. Each input has its
 * own provider field. get() pulls all five and passes them, in that fixed order, to the static
 * provide(). provide() delegates construction to VastAdDetails.INSTANCE.provideHttpClient and
 * passes the result through checks.NullChecks.checkNotNull. Callers that already hold the five
 * values can call provide() directly and skip the providers.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

public final class HttpClientFactory implements factories.Provider {

    private final providers.DependencyProvider<Context> contextProvider;

    /**
     * Named clockProvider, but its type makes it supply the EventEmitter2 that goes to the module
     * as the second argument.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider;

    /**
     * Supplies the AdConfig2 value, which PlayerSettingsFactory in this package can build from
     * PlayerConfig through VastAdDetails.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.player.AdConfig2> settingsProvider;

    private final providers.DependencyProvider<com.bitmovin.player.core.ima.ImaComponentsFactory> requestFactoryProvider;

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    @Override
    public com.bitmovin.player.core.ima.HttpClient get() {
        // Arguments are evaluated left to right, so the providers are asked in field order, and
        // nothing is cached between calls.
        return provide(contextProvider.get(), clockProvider.get(), settingsProvider.get(), requestFactoryProvider.get(), configProvider.get());
    }

    public static HttpClientFactory create(
            providers.DependencyProvider<Context> contextProvider,
            providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.AdConfig2> settingsProvider,
            providers.DependencyProvider<com.bitmovin.player.core.ima.ImaComponentsFactory> requestFactoryProvider,
            providers.DependencyProvider<PlayerConfig> configProvider) {
        return new HttpClientFactory(contextProvider, clockProvider, settingsProvider, requestFactoryProvider, configProvider);
    }

    public static com.bitmovin.player.core.ima.HttpClient provide(
            Context context,
            com.bitmovin.player.core.events.EventEmitter2 clock,
            com.bitmovin.player.core.player.AdConfig2 settings,
            com.bitmovin.player.core.ima.ImaComponentsFactory requestFactory,
            PlayerConfig config) {
        com.bitmovin.player.core.ima.HttpClient httpClient = VastAdDetails.INSTANCE.provideHttpClient(context, clock, settings, requestFactory, config);
        checks.NullChecks.checkNotNull(httpClient);
        return httpClient;
    }

    public HttpClientFactory(
            providers.DependencyProvider<Context> contextProvider,
            providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.AdConfig2> settingsProvider,
            providers.DependencyProvider<com.bitmovin.player.core.ima.ImaComponentsFactory> requestFactoryProvider,
            providers.DependencyProvider<PlayerConfig> configProvider) {
        // Only stores the providers; none of them is called until get() runs.
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.configProvider = configProvider;
    }
}

/*
 * Turns the PlayerConfig into a streaming.PlayerApi through
 * StreamConfigModule.INSTANCE.provideStreamConfig; get() reads the config provider anew on each
 * call.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;

public final class StreamConfigFactory implements factories.Provider {

    /**
     * The only input, resolved inside get() rather than at construction.
     */
    private final providers.DependencyProvider<PlayerConfig> configProvider;

    @Override
    public streaming.PlayerApi get() {
        return provide(configProvider.get());
    }

    public static StreamConfigFactory create(providers.DependencyProvider<PlayerConfig> configProvider) {
        return new StreamConfigFactory(configProvider);
    }

    public static streaming.PlayerApi provide(PlayerConfig config) {
        // The config is forwarded untouched, and the module's result passes through
        // checks.NullChecks.checkNotNull before it is returned.
        streaming.PlayerApi playerApi = StreamConfigModule.INSTANCE.provideStreamConfig(config);
        checks.NullChecks.checkNotNull(playerApi);
        return playerApi;
    }

    public StreamConfigFactory(providers.DependencyProvider<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }
}

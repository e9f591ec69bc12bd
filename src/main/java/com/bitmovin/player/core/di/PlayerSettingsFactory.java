/*
 * Builds a com.bitmovin.player.core.player.AdConfig2 from the PlayerConfig via
 * VastAdDetails.INSTANCE.provideAdConfig; despite the class name, AdConfig2 is the type it
 * produces.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;

public final class PlayerSettingsFactory implements factories.Provider {

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    @Override
    public com.bitmovin.player.core.player.AdConfig2 get() {
        // The config provider is asked on every get(), and the static provide() makes the module
        // call and the checks.NullChecks.checkNotNull pass.
        return provide(configProvider.get());
    }

    public static PlayerSettingsFactory create(providers.DependencyProvider<PlayerConfig> configProvider) {
        return new PlayerSettingsFactory(configProvider);
    }

    public static com.bitmovin.player.core.player.AdConfig2 provide(PlayerConfig config) {
        com.bitmovin.player.core.player.AdConfig2 adConfig = VastAdDetails.INSTANCE.provideAdConfig(config);
        checks.NullChecks.checkNotNull(adConfig);
        return adConfig;
    }

    public PlayerSettingsFactory(providers.DependencyProvider<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }
}

/*
 * Produces a com.bitmovin.player.core.license.PlayerLicense from the PlayerConfig through
 * AspectRatio.INSTANCE.provideLicense; get() resolves the config provider first and then delegates
 * to the static provide().
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;

public final class PlayerLicenseFactory implements factories.Provider {

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    @Override
    public com.bitmovin.player.core.license.PlayerLicense get() {
        return provide(configProvider.get());
    }

    public static PlayerLicenseFactory create(providers.DependencyProvider<PlayerConfig> configProvider) {
        return new PlayerLicenseFactory(configProvider);
    }

    public static com.bitmovin.player.core.license.PlayerLicense provide(PlayerConfig config) {
        // The same AspectRatio object also builds the DrmSession in DrmSessionFactory; the license
        // result passes through checks.NullChecks.checkNotNull before it is returned.
        com.bitmovin.player.core.license.PlayerLicense license = AspectRatio.INSTANCE.provideLicense(config);
        checks.NullChecks.checkNotNull(license);
        return license;
    }

    public PlayerLicenseFactory(providers.DependencyProvider<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }
}

/*
 * Derives a PlaybackSettingsStore from the PlayerConfig by calling
 * PlaybackSettingsModule.INSTANCE.providePlaybackSettings, with get() fetching the config from its
 * provider on each call.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;

public final class PlaybackSettingsFactory implements factories.Provider {

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    @Override
    public com.bitmovin.player.core.playback.PlaybackSettingsStore get() {
        return provide(configProvider.get());
    }

    public static PlaybackSettingsFactory create(providers.DependencyProvider<PlayerConfig> configProvider) {
        return new PlaybackSettingsFactory(configProvider);
    }

    public static com.bitmovin.player.core.playback.PlaybackSettingsStore provide(PlayerConfig config) {
        // Nothing is transformed here: the config goes straight to the module, and its result
        // passes through checks.NullChecks.checkNotNull before it is returned.
        com.bitmovin.player.core.playback.PlaybackSettingsStore settingsStore = PlaybackSettingsModule.INSTANCE.providePlaybackSettings(config);
        checks.NullChecks.checkNotNull(settingsStore);
        return settingsStore;
    }

    public PlaybackSettingsFactory(providers.DependencyProvider<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }
}

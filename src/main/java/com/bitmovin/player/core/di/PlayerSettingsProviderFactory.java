/*
 * Reads the PlayerSettingsStore from a held PlayerModule by calling its getSettings() each time
 * get() runs.
 */
package com.bitmovin.player.core.di;

public final class PlayerSettingsProviderFactory implements factories.Provider {

    /**
     * The PlayerModule is held directly, not through a provider, so every call reads the same
     * module instance.
     */
    private final PlayerModule moduleProvider;

    @Override
    public com.bitmovin.player.core.player.PlayerSettingsStore get() {
        return provideSettings(moduleProvider);
    }

    public static PlayerSettingsProviderFactory create(PlayerModule moduleProvider) {
        return new PlayerSettingsProviderFactory(moduleProvider);
    }

    public static com.bitmovin.player.core.player.PlayerSettingsStore provideSettings(PlayerModule instance) {
        return instance.getSettings();
    }

    public PlayerSettingsProviderFactory(PlayerModule moduleProvider) {
        this.moduleProvider = moduleProvider;
    }
}

/*
 * Offers a PlayerStore and a PlayerSettingsStore through getters that PlayerStoreFactory and
 * PlayerSettingsProviderFactory read.
 */
package com.bitmovin.player.core.di;

public final class PlayerModule {

    public final com.bitmovin.player.core.player.PlayerStore getStore() {
        return null;
    }

    public final com.bitmovin.player.core.player.PlayerSettingsStore getSettings() {
        return null;
    }
}

/*
 * Supplies the PlayerStore by calling getStore() on a held PlayerModule each time get() or the
 * static provideStore() runs.
 */
package com.bitmovin.player.core.di;

public final class PlayerStoreFactory implements factories.Provider {

    /**
     * One module instance, fixed at construction and shared by every get() call.
     */
    private final PlayerModule moduleProvider;

    @Override
    public com.bitmovin.player.core.player.PlayerStore get() {
        return provideStore(moduleProvider);
    }

    public static PlayerStoreFactory create(PlayerModule moduleProvider) {
        return new PlayerStoreFactory(moduleProvider);
    }

    public static com.bitmovin.player.core.player.PlayerStore provideStore(PlayerModule instance) {
        return instance.getStore();
    }

    public PlayerStoreFactory(PlayerModule moduleProvider) {
        this.moduleProvider = moduleProvider;
    }
}

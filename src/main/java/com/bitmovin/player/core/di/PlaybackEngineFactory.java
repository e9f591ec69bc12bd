/*
 * Builds the com.bitmovin.player.core.player.PlayerCore from eight inputs: a PlaybackScope, an
 * EventEmitter2, a ScopeProvider, the PlayerConfig, a ThreadScheduler, a PlayerEventBus, a
 * PlayerModules and an AdViewGroupHolder. Each input comes from its own provider field. get()
 * resolves all eight in declaration order and then calls the static provide(). provide() forwards
 * them unchanged to MainModule.INSTANCE.providePlayerCore and passes the result through
 * checks.NullChecks.checkNotNull. Code that already holds all eight values can call provide()
 * directly.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class PlaybackEngineFactory implements factories.Provider {

    /**
     * Named stateStoreProvider, but it supplies the PlaybackScope that goes first to
     * providePlayerCore.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.playback.PlaybackScope> stateStoreProvider;

    /**
     * Supplies the EventEmitter2 that goes second, despite the clock name.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider;

    /**
     * ScopeProviderFactory in this package can supply this value from
     * ScopeModule.INSTANCE.provideScope.
     */
    private final providers.DependencyProvider<ScopeProvider> scopeProvider;

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    /**
     * Supplies the ThreadScheduler that goes fifth; the same type feeds TrackSelectorFactory and
     * TrackSourceSelectorFactory.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider;

    private final providers.DependencyProvider<com.bitmovin.player.core.player.PlayerEventBus> eventBusProvider;

    /**
     * Supplies the PlayerModules that goes seventh.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.player.PlayerModules> servicesProvider;

    /**
     * Named moduleProvider, but it supplies the AdViewGroupHolder that goes last, which
     * ServicesFactory can produce.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.player.AdViewGroupHolder> moduleProvider;

    @Override
    public com.bitmovin.player.core.player.PlayerCore get() {
        // Every call resolves all eight providers left to right and builds anew through
        // MainModule; nothing is memoized here, so whether two calls share state depends on the
        // providers and the module.
        return provide(stateStoreProvider.get(), clockProvider.get(), scopeProvider.get(), configProvider.get(), settingsProvider.get(), eventBusProvider.get(), servicesProvider.get(), moduleProvider.get());
    }

    public static PlaybackEngineFactory create(
            providers.DependencyProvider<com.bitmovin.player.core.playback.PlaybackScope> stateStoreProvider,
            providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider,
            providers.DependencyProvider<ScopeProvider> scopeProvider,
            providers.DependencyProvider<PlayerConfig> configProvider,
            providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.PlayerEventBus> eventBusProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.PlayerModules> servicesProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.AdViewGroupHolder> moduleProvider) {
        return new PlaybackEngineFactory(stateStoreProvider, clockProvider, scopeProvider, configProvider, settingsProvider, eventBusProvider, servicesProvider, moduleProvider);
    }

    public static com.bitmovin.player.core.player.PlayerCore provide(
            com.bitmovin.player.core.playback.PlaybackScope stateStore,
            com.bitmovin.player.core.events.EventEmitter2 clock,
            ScopeProvider scopeProvider,
            PlayerConfig config,
            com.bitmovin.player.core.live.ThreadScheduler settings,
            com.bitmovin.player.core.player.PlayerEventBus eventBus,
            com.bitmovin.player.core.player.PlayerModules services,
            com.bitmovin.player.core.player.AdViewGroupHolder module) {
        // The arguments go to the module in the order they arrive, with no checks on them here;
        // only the returned core is passed to checks.NullChecks.checkNotNull.
        com.bitmovin.player.core.player.PlayerCore playerCore = MainModule.INSTANCE.providePlayerCore(stateStore, clock, scopeProvider, config, settings, eventBus, services, module);
        checks.NullChecks.checkNotNull(playerCore);
        return playerCore;
    }

    public PlaybackEngineFactory(providers.DependencyProvider<com.bitmovin.player.core.playback.PlaybackScope> stateStoreProvider, providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider, providers.DependencyProvider<ScopeProvider> scopeProvider, providers.DependencyProvider<PlayerConfig> configProvider, providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider, providers.DependencyProvider<com.bitmovin.player.core.player.PlayerEventBus> eventBusProvider, providers.DependencyProvider<com.bitmovin.player.core.player.PlayerModules> servicesProvider, providers.DependencyProvider<com.bitmovin.player.core.player.AdViewGroupHolder> moduleProvider) {
        this.stateStoreProvider = stateStoreProvider;
        this.clockProvider = clockProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.servicesProvider = servicesProvider;
        this.moduleProvider = moduleProvider;
    }
}

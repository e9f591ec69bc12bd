/*
 * Builds a com.bitmovin.player.core.events.EventEmitter3 from a ClockSource and an EventEmitter2
 * via EngineModule.INSTANCE.provideEventEmitter. get() resolves sessionProvider and then
 * clockProvider, and passes both to the static provide(). provide() returns the module's result
 * after checks.NullChecks.checkNotNull.
 */
package com.bitmovin.player.core.di;

public final class SessionManagerFactory implements factories.Provider {

    /**
     * Named sessionProvider, but it supplies the ClockSource that goes first.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.events.ClockSource> sessionProvider;

    /**
     * Supplies the EventEmitter2 that goes second; HttpClientFactory and PlaybackEngineFactory
     * take the same type under the same field name.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider;

    @Override
    public com.bitmovin.player.core.events.EventEmitter3 get() {
        return provide(sessionProvider.get(), clockProvider.get());
    }

    public static SessionManagerFactory create(providers.DependencyProvider<com.bitmovin.player.core.events.ClockSource> sessionProvider,
                                               providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider) {
        return new SessionManagerFactory(sessionProvider, clockProvider);
    }

    public static com.bitmovin.player.core.events.EventEmitter3 provide(
            com.bitmovin.player.core.events.ClockSource clockSource,
            com.bitmovin.player.core.events.EventEmitter2 clock) {
        // The same EngineModule object also builds the a_2 value in DashEngineFactory.
        com.bitmovin.player.core.events.EventEmitter3 eventEmitter = EngineModule.INSTANCE.provideEventEmitter(clockSource, clock);
        checks.NullChecks.checkNotNull(eventEmitter);
        return eventEmitter;
    }

    public SessionManagerFactory(providers.DependencyProvider<com.bitmovin.player.core.events.ClockSource> sessionProvider, providers.DependencyProvider<com.bitmovin.player.core.events.EventEmitter2> clockProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
    }
}

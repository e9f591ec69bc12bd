/*
 * Builds SessionEventSource objects from three stored providers. The constructor only keeps the
 * providers. Each get() call pulls a dependency holder, an event emitter and a cast event emitter
 * from them, casts each result to its concrete type and passes them to the static create overload,
 * which constructs a new SessionEventSource every time.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.event.CastEventEmitter;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.state.DependencyHolderBase;

public final class CastSessionFactory implements L8.b_2 {
    private final w9.a_2 castEventEmitterProvider;
    private final w9.a_2 dependencyHolderProvider;
    private final w9.a_2 eventEmitterProvider;

    public static CastSessionFactory create(w9.a_2 dependencyHolderProvider, w9.a_2 eventEmitterProvider, w9.a_2 castEventEmitterProvider) {
        return new CastSessionFactory(dependencyHolderProvider, eventEmitterProvider, castEventEmitterProvider);
    }

    /**
     * Overload for callers that already hold the three dependencies; it skips the providers and
     * calls the constructor directly.
     */
    public static SessionEventSource create(DependencyHolderBase dependencyHolderBase, EventEmitter2 eventEmitter, CastEventEmitter castEventEmitter) {
        return new SessionEventSource(dependencyHolderBase, eventEmitter, castEventEmitter);
    }

    @Override
    public SessionEventSource get() {
        // The casts are checked at runtime, so a provider that returns some other type throws
        // ClassCastException here rather than when the factory is constructed.
        return create((DependencyHolderBase) this.dependencyHolderProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (CastEventEmitter) this.castEventEmitterProvider.get());
    }

    public CastSessionFactory(w9.a_2 dependencyHolderProvider, w9.a_2 eventEmitterProvider, w9.a_2 castEventEmitterProvider) {
        this.dependencyHolderProvider = dependencyHolderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
    }
}

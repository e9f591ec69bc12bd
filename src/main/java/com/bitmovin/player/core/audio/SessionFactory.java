/*
 * Builds a new AudioSession from a ScopeProvider, a SourceStore and an EventBus, fetched afresh
 * through the three stored w9.a_2 values each time get() runs.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.event.EventBus;
import com.bitmovin.player.core.store.SourceStore;

public final class SessionFactory implements L8.b_2 {
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 scopeProvider;
    private final w9.a_2 sourceStoreProvider;

    /**
     * Order is scope, source store, event bus; get() casts eventEmitterProvider's result to
     * EventBus, so it must yield an EventBus and not some other emitter type.
     */
    public SessionFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.scopeProvider = dependencyProvider;
        this.sourceStoreProvider = dependencyProvider2;
        this.eventEmitterProvider = dependencyProvider3;
    }

    public static SessionFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new SessionFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static AudioSession create(ScopeProvider scopeProvider, SourceStore sourceStore, EventBus eventBus) {
        return new AudioSession(scopeProvider, sourceStore, eventBus);
    }

    @Override
    public AudioSession get() {
        return create((ScopeProvider) this.scopeProvider.get(), (SourceStore) this.sourceStoreProvider.get(), (EventBus) this.eventEmitterProvider.get());
    }
}

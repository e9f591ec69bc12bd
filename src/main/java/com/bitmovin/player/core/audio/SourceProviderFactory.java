/*
 * Builds a new AudioTrackController from a ScopeProvider, a SourceStore and an EventBus, pulling
 * each from a stored w9.a_2 value whenever get() is called.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.event.EventBus;
import com.bitmovin.player.core.store.SourceStore;

public final class SourceProviderFactory implements L8.b_2 {
    private final w9.a_2 scopeProvider;
    private final w9.a_2 sessionProvider;
    private final w9.a_2 sourceFactory;

    /**
     * Whatever their names suggest, sourceFactory must yield a SourceStore and sessionProvider an
     * EventBus, because get() casts them to those types; any other object throws
     * ClassCastException.
     */
    public SourceProviderFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.scopeProvider = dependencyProvider;
        this.sourceFactory = dependencyProvider2;
        this.sessionProvider = dependencyProvider3;
    }

    public static SourceProviderFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new SourceProviderFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static AudioTrackController create(ScopeProvider scopeProvider, SourceStore sourceStore, EventBus eventBus) {
        return new AudioTrackController(scopeProvider, sourceStore, eventBus);
    }

    @Override
    public AudioTrackController get() {
        return create((ScopeProvider) this.scopeProvider.get(), (SourceStore) this.sourceFactory.get(), (EventBus) this.sessionProvider.get());
    }
}

/*
 * Creates CastVolumeSync objects from four stored providers: scope provider, dependency holder,
 * event emitter and cast context. Each get() resolves them in that order, casts them and forwards
 * them to the static create overload, which builds a new instance every call.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.store.DependencyHolderBase;

public final class ProviderFactory implements L8.b_2 {
    private final w9.a_2 castContextProvider;
    private final w9.a_2 dependencyHolderProvider;
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 scopeProviderProvider;

    public static ProviderFactory create(w9.a_2 scopeProviderProvider, w9.a_2 dependencyHolderProvider, w9.a_2 eventEmitterProvider, w9.a_2 castContextProvider) {
        return new ProviderFactory(scopeProviderProvider, dependencyHolderProvider, eventEmitterProvider, castContextProvider);
    }

    /**
     * Overload for dependencies that are already resolved. The argument order here must match the
     * CastVolumeSync constructor.
     */
    public static CastVolumeSync create(ScopeProvider scopeProvider, DependencyHolderBase dependencyHolderBase, EventEmitter2 eventEmitter, A6.b_2 castContext) {
        return new CastVolumeSync(scopeProvider, dependencyHolderBase, eventEmitter, castContext);
    }

    @Override
    public CastVolumeSync get() {
        // The DependencyHolderBase cast targets the store-package type, so the dependency provider
        // has to return that class.
        return create((ScopeProvider) this.scopeProviderProvider.get(), (DependencyHolderBase) this.dependencyHolderProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (A6.b_2) this.castContextProvider.get());
    }

    public ProviderFactory(w9.a_2 scopeProviderProvider, w9.a_2 dependencyHolderProvider, w9.a_2 eventEmitterProvider, w9.a_2 castContextProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.dependencyHolderProvider = dependencyHolderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castContextProvider = castContextProvider;
    }
}

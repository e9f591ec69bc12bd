/*
 * Creates CastSourceMapper objects. The constructor stores four providers: cast context, source
 * provider, dependency holder and scope provider. get() resolves them in that order, casts each to
 * its declared type and forwards them to the static create overload, which builds a new mapper on
 * every call.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.store.DependencyHolderBase;

public final class PlaybackControllerFactory implements L8.b_2 {
    private final w9.a_2 castContextProvider;
    private final w9.a_2 dependencyHolderProvider;
    private final w9.a_2 scopeProviderProvider;
    private final w9.a_2 sourceProviderProvider;

    /**
     * The argument order is context, source provider, dependency holder, scope. Swapping two
     * providers sends each result to the wrong cast in get().
     */
    public static PlaybackControllerFactory create(w9.a_2 castContextProvider, w9.a_2 sourceProviderProvider, w9.a_2 dependencyHolderProvider, w9.a_2 scopeProviderProvider) {
        return new PlaybackControllerFactory(castContextProvider, sourceProviderProvider, dependencyHolderProvider, scopeProviderProvider);
    }

    public static CastSourceMapper create(A6.b_2 castContext, SourceProvider sourceProvider, DependencyHolderBase dependencyHolderBase, ScopeProvider scopeProvider) {
        return new CastSourceMapper(castContext, sourceProvider, dependencyHolderBase, scopeProvider);
    }

    @Override
    public CastSourceMapper get() {
        // DependencyHolderBase here is the one from the store package, not the state-package class
        // used by CastSessionFactory, so the provider must return that type.
        return create((A6.b_2) this.castContextProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (DependencyHolderBase) this.dependencyHolderProvider.get(), (ScopeProvider) this.scopeProviderProvider.get());
    }

    public PlaybackControllerFactory(w9.a_2 castContextProvider, w9.a_2 sourceProviderProvider, w9.a_2 dependencyHolderProvider, w9.a_2 scopeProviderProvider) {
        this.castContextProvider = castContextProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.dependencyHolderProvider = dependencyHolderProvider;
        this.scopeProviderProvider = scopeProviderProvider;
    }
}

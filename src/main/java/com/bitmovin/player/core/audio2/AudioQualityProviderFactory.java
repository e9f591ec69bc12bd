/*
 * Builds a new AudioQualityProvider from a String id, a SourceStore and a ScopeProvider, taking
 * each from a stored w9.a_2 value whenever get() is called.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.SourceStore;

public final class AudioQualityProviderFactory implements L8.b_2 {
    private final w9.a_2 idProvider;
    private final w9.a_2 scopeProvider;
    private final w9.a_2 sourceStoreProvider;

    /**
     * Order is id, source store, scope, matching the parameter order of the static create that
     * get() relies on when casting.
     */
    public AudioQualityProviderFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.idProvider = dependencyProvider;
        this.sourceStoreProvider = dependencyProvider2;
        this.scopeProvider = dependencyProvider3;
    }

    public static AudioQualityProviderFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new AudioQualityProviderFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static AudioQualityProvider create(String str, SourceStore sourceStore, ScopeProvider scopeProvider) {
        return new AudioQualityProvider(str, sourceStore, scopeProvider);
    }

    @Override
    public AudioQualityProvider get() {
        return create((String) this.idProvider.get(), (SourceStore) this.sourceStoreProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }
}

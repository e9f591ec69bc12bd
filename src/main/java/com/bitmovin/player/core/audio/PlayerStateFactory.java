/*
 * Builds a new AudioTrackSync from a SourceStore, a PlayerTrackSelector and a ScopeProvider; get()
 * asks each of the three stored w9.a_2 values for its object and passes them to the static create.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

public final class PlayerStateFactory implements L8.b_2 {
    private final w9.a_2 scopeProvider;
    private final w9.a_2 sourceStoreProvider;
    private final w9.a_2 trackSelectorProvider;

    /**
     * Arguments map in order to sourceStoreProvider, trackSelectorProvider and scopeProvider,
     * which is not the order the fields are declared in. The casts in get() fail if two arguments
     * are swapped.
     */
    public PlayerStateFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.sourceStoreProvider = dependencyProvider;
        this.trackSelectorProvider = dependencyProvider2;
        this.scopeProvider = dependencyProvider3;
    }

    public static PlayerStateFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new PlayerStateFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static AudioTrackSync create(SourceStore sourceStore, PlayerTrackSelector playerTrackSelector, ScopeProvider scopeProvider) {
        return new AudioTrackSync(sourceStore, playerTrackSelector, scopeProvider);
    }

    @Override
    public AudioTrackSync get() {
        return create((SourceStore) this.sourceStoreProvider.get(), (PlayerTrackSelector) this.trackSelectorProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }
}

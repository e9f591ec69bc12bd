/*
 * Builds a LoaderDependency from three injected providers. get() reads each provider once, casts
 * the values to PlaybackScope, SourceProvider and ExoPlayerWrapper, and hands them to newInstance,
 * which constructs a fresh object on every call. create is a static shortcut for the constructor.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.store.PlaybackScope;

public final class LoaderDependencyProvider implements L8.b_2 {
    private final w9.a_2 playbackScopeProvider;
    private final w9.a_2 sourceProviderProvider;
    private final w9.a_2 exoPlayerWrapperProvider;

    @Override
    public LoaderDependency get() {
        // Each cast throws ClassCastException if its provider yields another type, and the
        // arguments must stay in the order newInstance declares them.
        return newInstance((PlaybackScope) playbackScopeProvider.get(), (SourceProvider) sourceProviderProvider.get(), (ExoPlayerWrapper) exoPlayerWrapperProvider.get());
    }

    public LoaderDependencyProvider(w9.a_2 playbackScopeProvider, w9.a_2 sourceProviderProvider, w9.a_2 exoPlayerWrapperProvider) {
        this.playbackScopeProvider = playbackScopeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    }

    public static LoaderDependencyProvider create(w9.a_2 playbackScopeProvider, w9.a_2 sourceProviderProvider, w9.a_2 exoPlayerWrapperProvider) {
        return new LoaderDependencyProvider(playbackScopeProvider, sourceProviderProvider, exoPlayerWrapperProvider);
    }

    public static LoaderDependency newInstance(PlaybackScope playbackScopeV2, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper) {
        return new LoaderDependency(playbackScopeV2, sourceProvider, exoPlayerWrapper);
    }
}

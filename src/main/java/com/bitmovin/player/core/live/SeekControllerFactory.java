/*
 * Supplies a new SeekController on each get call, resolving six injected providers into a
 * PlaybackScope, an ExoPlayerWrapper, a MediaTimeSource, a ScopeProvider, a PlayerConfig and a
 * SourceProvider.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.media.MediaTimeSource;
import com.bitmovin.player.core.store.PlaybackScope;

public final class SeekControllerFactory implements L8.b_2 {
    private final w9.a_2 exoPlayer;
    private final w9.a_2 mediaTimeSource;
    private final w9.a_2 playerConfig;
    private final w9.a_2 provider;
    private final w9.a_2 scopeProvider;
    private final w9.a_2 sourceProvider;

    /**
     * The order here must match create and the casts in get; the provider field holds the
     * PlaybackScope source, not a generic provider.
     */
    public SeekControllerFactory(w9.a_2 provider, w9.a_2 exoPlayer, w9.a_2 mediaTimeSource, w9.a_2 scopeProvider, w9.a_2 playerConfig, w9.a_2 sourceProvider) {
        this.provider = provider;
        this.exoPlayer = exoPlayer;
        this.mediaTimeSource = mediaTimeSource;
        this.scopeProvider = scopeProvider;
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SeekController get() {
        // Each provider is resolved once per call, so every SeekController receives whatever
        // instances the providers return at that moment; a provider returning the wrong type fails
        // here with a ClassCastException.
        return newInstance((PlaybackScope) this.provider.get(), (ExoPlayerWrapper) this.exoPlayer.get(), (MediaTimeSource) this.mediaTimeSource.get(), (ScopeProvider) this.scopeProvider.get(), (PlayerConfig) this.playerConfig.get(), (SourceProvider) this.sourceProvider.get());
    }

    public static SeekControllerFactory create(w9.a_2 provider, w9.a_2 exoPlayer, w9.a_2 mediaTimeSource, w9.a_2 scopeProvider, w9.a_2 playerConfig, w9.a_2 sourceProvider) {
        return new SeekControllerFactory(provider, exoPlayer, mediaTimeSource, scopeProvider, playerConfig, sourceProvider);
    }

    /**
     * Arguments pass straight to the SeekController constructor in the same order, so callers that
     * already hold the dependencies can skip the factory.
     */
    public static SeekController newInstance(PlaybackScope playbackScope, ExoPlayerWrapper exoPlayerWrapper, MediaTimeSource mediaTimeSource, ScopeProvider scopeProvider, PlayerConfig playerConfig, SourceProvider sourceProvider) {
        return new SeekController(playbackScope, exoPlayerWrapper, mediaTimeSource, scopeProvider, playerConfig, sourceProvider);
    }
}

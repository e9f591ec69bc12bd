/*
 * Combines the PlayerConfig and a PlaylistConfig into a
 * com.bitmovin.player.core.playback.PlaylistState via
 * PlaybackModule.INSTANCE.providePlaylistState. get() resolves the player config first and the
 * playlist config second, then hands both to the static provide(). The result of provide() passes
 * through checks.NullChecks.checkNotNull.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;

public final class PlaylistStateFactory implements factories.Provider {

    private final providers.DependencyProvider<PlayerConfig> configProvider;

    /**
     * Kept apart from configProvider; both are resolved on every get(), and neither is cached.
     */
    private final providers.DependencyProvider<PlaylistConfig> playlistConfigProvider;

    @Override
    public com.bitmovin.player.core.playback.PlaylistState get() {
        return provide(configProvider.get(), playlistConfigProvider.get());
    }

    public static PlaylistStateFactory create(
            providers.DependencyProvider<PlayerConfig> configProvider,
            providers.DependencyProvider<PlaylistConfig> playlistConfigProvider) {
        return new PlaylistStateFactory(configProvider, playlistConfigProvider);
    }

    /**
     * Takes the player config first and the playlist config second and forwards them in that order
     * to providePlaylistState.
     */
    public static com.bitmovin.player.core.playback.PlaylistState provide(PlayerConfig playerConfig,
                                                                          PlaylistConfig playlistConfig) {
        com.bitmovin.player.core.playback.PlaylistState playlistState = PlaybackModule.INSTANCE.providePlaylistState(playerConfig, playlistConfig);
        checks.NullChecks.checkNotNull(playlistState);
        return playlistState;
    }

    public PlaylistStateFactory(providers.DependencyProvider<PlayerConfig> configProvider,
                                providers.DependencyProvider<PlaylistConfig> playlistConfigProvider) {
        this.configProvider = configProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }
}

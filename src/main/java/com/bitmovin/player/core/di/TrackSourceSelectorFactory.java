/*
 * Builds a com.bitmovin.player.core.error.PlaybackService from a TrackSource and a ThreadScheduler
 * via TrackSourceModule.INSTANCE.providePlaybackService. get() resolves sourceProvider and then
 * settingsProvider on every call, and passes both to the static provide(). provide() returns the
 * module's result after checks.NullChecks.checkNotNull.
 */
package com.bitmovin.player.core.di;

public final class TrackSourceSelectorFactory implements factories.Provider {

    private final providers.DependencyProvider<com.bitmovin.player.core.error.TrackSource> sourceProvider;

    /**
     * Named settingsProvider, but it supplies the ThreadScheduler that goes second, the same input
     * type that TrackSelectorFactory and PlaybackEngineFactory use.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider;

    @Override
    public com.bitmovin.player.core.error.PlaybackService get() {
        return provide(sourceProvider.get(), settingsProvider.get());
    }

    public static TrackSourceSelectorFactory create(
            providers.DependencyProvider<com.bitmovin.player.core.error.TrackSource> sourceProvider,
            providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider) {
        return new TrackSourceSelectorFactory(sourceProvider, settingsProvider);
    }

    public static com.bitmovin.player.core.error.PlaybackService provide(
            com.bitmovin.player.core.error.TrackSource source,
            com.bitmovin.player.core.live.ThreadScheduler settings) {
        // Here TrackSourceModule builds the service rather than PlaybackModule as in
        // TrackSelectorFactory, so the two factories yield a PlaybackService from different
        // sources.
        com.bitmovin.player.core.error.PlaybackService playbackService = TrackSourceModule.INSTANCE.providePlaybackService(source, settings);
        checks.NullChecks.checkNotNull(playbackService);
        return playbackService;
    }

    public TrackSourceSelectorFactory(providers.DependencyProvider<com.bitmovin.player.core.error.TrackSource> sourceProvider, providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }
}

/*
 * Builds a com.bitmovin.player.core.error.PlaybackService from a TrackStore and a ThreadScheduler
 * via PlaybackModule.INSTANCE.providePlaybackService. get() resolves trackStoreProvider and then
 * settingsProvider, and passes both to the static provide(). provide() returns the module's result
 * after checks.NullChecks.checkNotNull.
 */
package com.bitmovin.player.core.di;

public final class TrackSelectorFactory implements factories.Provider {

    private final providers.DependencyProvider<com.bitmovin.player.core.error.TrackStore> trackStoreProvider;

    /**
     * Named settingsProvider, but it supplies the ThreadScheduler that goes second.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider;

    @Override
    public com.bitmovin.player.core.error.PlaybackService get() {
        return provide(trackStoreProvider.get(), settingsProvider.get());
    }

    public static TrackSelectorFactory create(
            providers.DependencyProvider<com.bitmovin.player.core.error.TrackStore> trackStoreProvider,
            providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider) {
        return new TrackSelectorFactory(trackStoreProvider, settingsProvider);
    }

    public static com.bitmovin.player.core.error.PlaybackService provide(
            com.bitmovin.player.core.error.TrackStore trackStore,
            com.bitmovin.player.core.live.ThreadScheduler settings) {
        // TrackSourceSelectorFactory yields the same PlaybackService type from a TrackSource
        // through TrackSourceModule instead; the two factories differ only in the first input and
        // the module used.
        com.bitmovin.player.core.error.PlaybackService playbackService = PlaybackModule.INSTANCE.providePlaybackService(trackStore, settings);
        checks.NullChecks.checkNotNull(playbackService);
        return playbackService;
    }

    public TrackSelectorFactory(providers.DependencyProvider<com.bitmovin.player.core.error.TrackStore> trackStoreProvider, providers.DependencyProvider<com.bitmovin.player.core.live.ThreadScheduler> settingsProvider) {
        this.trackStoreProvider = trackStoreProvider;
        this.settingsProvider = settingsProvider;
    }
}
